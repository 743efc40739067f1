/*
 * Exposes a public array of child visitors and a public handler; visit throws NullPointerException
 * on every call.
 */
package app.codegen;

import runtime.exec.Frame;
import runtime.support.functions.Handler;

public final class MultiVisitor implements Visitor {

	public Visitor[] children;
	public Handler handler;

	@Override
	public Object visit(Emitter emitter, Frame frame) {
		throw null;
	}
}
