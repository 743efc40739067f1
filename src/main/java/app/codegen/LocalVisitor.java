/*
 * Implements the raw Visitor; visit throws NullPointerException before it reads either argument.
 */
package app.codegen;

import runtime.exec.Frame;

public final class LocalVisitor implements Visitor {

	@Override
	public Object visit(Emitter emitter, Frame frame) {
		throw null;
	}
}
