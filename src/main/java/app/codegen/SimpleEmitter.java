/*
 * Implements the raw Emitter; each emit call ends in a NullPointerException from throw null.
 */
package app.codegen;

import runtime.exec.Frame;

public final class SimpleEmitter implements Emitter {

	@Override
	public Object emit(Object value, Frame frame) {
		throw null;
	}
}
