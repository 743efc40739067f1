/*
 * Implements the raw Visitor; whatever the emitter and frame, visit throws NullPointerException.
 */
package app.codegen;

import runtime.exec.Frame;

public final class StaticVisitor implements Visitor {

	@Override
	public Object visit(Emitter emitter, Frame frame) {
		throw null;
	}
}
