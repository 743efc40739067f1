/*
 * Implements the raw Emitter; emit ignores both arguments and always throws NullPointerException.
 */
package app.codegen;

import runtime.exec.Frame;

public final class DefaultEmitter implements Emitter {

	@Override
	public Object emit(Object value, Frame frame) {
		throw null;
	}
}
