/*
 * Declares a single generic operation that maps a T and a frame typed Frame<? super Leaf> to an
 * Object.
 */
package app.codegen;

import runtime.exec.Frame;
import runtime.Leaf;

public interface Emitter<T> {

	public abstract Object emit(T orig, Frame<? super Leaf> child);
}
