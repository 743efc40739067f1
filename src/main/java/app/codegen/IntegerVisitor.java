/*
 * Binds Visitor to Integer, yet visit takes a raw Emitter and Frame and always throws
 * NullPointerException.
 */
package app.codegen;

import runtime.exec.Frame;

public final class IntegerVisitor implements Visitor<Integer> {

	@Override
	public Object visit(Emitter emitter, Frame frame) {
		throw null;
	}
}
