/*
 * Binds Visitor to Object; visit still takes raw types and always throws NullPointerException.
 */
package app.codegen;

import runtime.exec.Frame;

public final class ObjectVisitor implements Visitor<Object> {

	@Override
	public Object visit(Emitter emitter, Frame frame) {
		throw null;
	}
}
