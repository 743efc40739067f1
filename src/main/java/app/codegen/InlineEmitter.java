/*
 * Implements the raw Emitter; calling emit with any value and frame throws NullPointerException.
 */
package app.codegen;

import runtime.exec.Frame;

public final class InlineEmitter implements Emitter {

	@Override
	public Object emit(Object value, Frame frame) {
		throw null;
	}
}
