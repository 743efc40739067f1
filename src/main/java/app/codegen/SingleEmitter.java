/*
 * Implements the raw Emitter; emit ignores its value and frame and always throws
 * NullPointerException.
 */
package app.codegen;

import runtime.exec.Frame;

public final class SingleEmitter implements Emitter {

	@Override
	public Object emit(Object value, Frame frame) {
		throw null;
	}
}
