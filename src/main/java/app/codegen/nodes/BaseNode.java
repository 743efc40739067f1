package app.codegen.nodes;

import runtime.support.internal.Context;

import app.codegen.NodeSupport;
import app.codegen.Node;

/**
 * Subclasses inherit NodeSupport and must still satisfy the Node contract.
 */
public abstract class BaseNode extends NodeSupport implements Node {

	public BaseNode() {
	}

	// The parameter is ignored; this only delegates to the no-argument constructor.
	public BaseNode(Context context) {
		this();
	}
}
