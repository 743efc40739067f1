/*
 * Implements the raw Visitor; calling visit with any emitter and frame throws
 * NullPointerException.
 */
package app.codegen;

import runtime.exec.Frame;

public final class InlineVisitor implements Visitor {

	@Override
	public Object visit(Emitter emitter, Frame frame) {
		throw null;
	}
}
