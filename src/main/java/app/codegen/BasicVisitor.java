/*
 * Implements the raw Visitor; each visit call throws NullPointerException, since it executes throw
 * null.
 */
package app.codegen;

import runtime.exec.Frame;

public final class BasicVisitor implements Visitor {

	@Override
	public Object visit(Emitter emitter, Frame frame) {
		throw null;
	}
}
