/*
 * Implements the raw Emitter; each emit call throws NullPointerException, since it executes throw
 * null.
 */
package app.codegen;

import runtime.exec.Frame;

public final class BasicEmitter implements Emitter {

	@Override
	public Object emit(Object value, Frame frame) {
		throw null;
	}
}
