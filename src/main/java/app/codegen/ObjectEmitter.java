/*
 * Binds Emitter to Object, so emit takes any value; it always throws NullPointerException.
 */
package app.codegen;

import runtime.exec.Frame;

public final class ObjectEmitter implements Emitter<Object> {

	@Override
	public Object emit(Object value, Frame frame) {
		throw null;
	}
}
