/*
 * Implements the raw Visitor; its visit never returns a value, since throw null raises
 * NullPointerException.
 */
package app.codegen;

import runtime.exec.Frame;

public final class PlainVisitor implements Visitor {

	@Override
	public Object visit(Emitter emitter, Frame frame) {
		throw null;
	}
}
