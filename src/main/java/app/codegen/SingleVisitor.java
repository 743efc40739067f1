/*
 * Implements the raw Visitor; visit ignores its emitter and frame and always throws
 * NullPointerException.
 */
package app.codegen;

import runtime.exec.Frame;

public final class SingleVisitor implements Visitor {

	@Override
	public Object visit(Emitter emitter, Frame frame) {
		throw null;
	}
}
