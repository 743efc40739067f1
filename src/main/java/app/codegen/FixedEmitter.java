/*
 * Implements the raw Emitter; emit returns nothing, because throw null raises
 * NullPointerException.
 */
package app.codegen;

import runtime.exec.Frame;

public final class FixedEmitter implements Emitter {

	@Override
	public Object emit(Object value, Frame frame) {
		throw null;
	}
}
