/*
 * Implements the raw Visitor; visit returns nothing, because throw null raises
 * NullPointerException.
 */
package app.codegen;

import runtime.exec.Frame;

public final class FixedVisitor implements Visitor {

	@Override
	public Object visit(Emitter emitter, Frame frame) {
		throw null;
	}
}
