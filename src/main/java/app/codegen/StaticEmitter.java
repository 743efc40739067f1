/*
 * Implements the raw Emitter; whatever the value and frame, emit throws NullPointerException.
 */
package app.codegen;

import runtime.exec.Frame;

public final class StaticEmitter implements Emitter {

	@Override
	public Object emit(Object value, Frame frame) {
		throw null;
	}
}
