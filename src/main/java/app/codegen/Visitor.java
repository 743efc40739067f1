/*
 * Declares a generic callback whose single visit method takes an Emitter and a runtime Frame and
 * returns an Object.
 */
package app.codegen;

import runtime.exec.Frame;

public interface Visitor<T> {

	public abstract Object visit(Emitter emitter, Frame frame);
}
