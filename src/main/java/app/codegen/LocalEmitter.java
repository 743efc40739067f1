/*
 * Implements the raw Emitter; emit throws NullPointerException before it reads either argument.
 */
package app.codegen;

import runtime.exec.Frame;

public final class LocalEmitter implements Emitter {

	@Override
	public Object emit(Object value, Frame frame) {
		throw null;
	}
}
