/*
 * Implements the raw Emitter; its emit never returns a value, since throw null raises
 * NullPointerException.
 */
package app.codegen;

import runtime.exec.Frame;

public final class PlainEmitter implements Emitter {

	@Override
	public Object emit(Object value, Frame frame) {
		throw null;
	}
}
