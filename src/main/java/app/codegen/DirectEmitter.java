/*
 * Implements the raw Emitter; its emit body, throw null, raises NullPointerException on each call.
 */
package app.codegen;

import runtime.exec.Frame;

public final class DirectEmitter implements Emitter {

	@Override
	public Object emit(Object value, Frame frame) {
		throw null;
	}
}
