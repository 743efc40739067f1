/*
 * Implements the raw Visitor; each visit call ends in a NullPointerException from throw null.
 */
package app.codegen;

import runtime.exec.Frame;

public final class SimpleVisitor implements Visitor {

	@Override
	public Object visit(Emitter emitter, Frame frame) {
		throw null;
	}
}
