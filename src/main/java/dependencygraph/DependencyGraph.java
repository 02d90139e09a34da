/*
 * Combines a scoped variable environment for an Interpreter with a depth-first ordering over a
 * dependency map. With the two-argument constructor, values and constants are maps, parent is the
 * enclosing scope and graph is the interpreter. lookup, isDefined and assign walk up the parent
 * chain, define touches only the local scope, and the evaluate methods delegate to the
 * interpreter. The no-argument constructor stores a CompactMap in graph, and visit reads that map
 * as node-to-dependency lists.
 */
package dependencygraph;

import arraymaps.CompactMap;

import interpreter.Interpreter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import pools.ObjectPool;

import values.ControlSignal;
import values.Value;
import values.ValueList;

public final class DependencyGraph {

    public final Object values;
    public final Object constants;
    public final Object parent;
    public final Object graph;

    /**
     * Post-order depth-first search that appends each node after all its dependencies, so order
     * lists dependencies first. For example, a→[b] and b→[c] give [c, b, a], while a→[b] and b→[a]
     * throw because visited holds the current path.
     */
    public final void visit(Object evaluator, ArrayList order, HashSet visited) {
        if (order.contains(evaluator)) {
            return;
        }
        if (visited.contains(evaluator)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(evaluator);
        ArrayList deps = (ArrayList)((CompactMap)graph).getOrDefault(evaluator, null);
        if (deps != null) {
            int size = deps.size();
            for (int i = 0; i < size; i++) {
                visit(deps.get(i), order, visited);
            }
        }
        // Taking the node off the path on the way out lets a shared dependency reached again by
        // another route be caught by the order check instead of being reported as a cycle.
        visited.remove(evaluator);
        order.add(evaluator);
    }

    public DependencyGraph(DependencyGraph parent, Interpreter graph) {
        values = new HashMap();
        constants = new HashMap();
        this.parent = parent;
        this.graph = graph;
    }

    public DependencyGraph() {
        parent = new ObjectPool(10);
        graph = new CompactMap();
        values = new ArrayList();
        constants = new HashSet();
    }

    public final DependencyGraph createChild() {
        return new DependencyGraph(this, (Interpreter)graph);
    }

    public final Value evaluate(Value exp) {
        return ((Interpreter)graph).evaluate(this, exp);
    }

    /**
     * Evaluates in index order and returns the last result, or Value.NONE for an empty list; a
     * ControlSignal stops the loop and is returned so the caller can act on it.
     */
    public final Value evaluateSequence(ValueList exp) {
        Value res = Value.NONE;
        Iterator iterator = exp.indices();
        while (iterator.hasNext()) {
            int i = (Integer) iterator.next();
            res = ((Interpreter)graph).evaluate(this, exp.get(i));
            if (res instanceof ControlSignal) {
                break;
            }
        }
        return res;
    }

    /**
     * The nearest scope wins, so a local name shadows the same name in any parent; a name unknown
     * in every scope throws IllegalArgumentException.
     */
    public final Value lookup(String name) {
        if (((Map)values).containsKey(name)) {
            return (Value)((Map)values).get(name);
        }
        if (parent != null) {
            return ((DependencyGraph)parent).lookup(name);
        }
        throw new IllegalArgumentException(String.format("%s is not defined", name));
    }

    /**
     * Names present in constants are silently ignored, and a null value removes only the local
     * binding, so a parent's binding of that name becomes visible again.
     */
    public final void define(String name, Value value) {
        if (((Map)constants).containsKey(name)) {
            return;
        }
        if (value == null) {
            ((Map)values).remove(name);
            return;
        }
        ((Map)values).put(name, value);
    }

    /**
     * A name absent here but defined in an ancestor is assigned in that ancestor, so x defined in
     * the parent and assigned from a child changes the parent's x; otherwise this acts like define
     * on this scope.
     */
    public final void assign(String name, Value value) {
        if (!(((Map)values).containsKey(name)) && parent != null && ((DependencyGraph)parent).isDefined(name)) {
            ((DependencyGraph)parent).assign(name, value);
            return;
        }
        if (((Map)constants).containsKey(name)) {
            return;
        }
        if (value == null) {
            ((Map)values).remove(name);
            return;
        }
        ((Map)values).put(name, value);
    }

    public final boolean isDefined(String name) {
        if (((Map)values).containsKey(name)) {
            return true;
        }
        if (parent != null) {
            return ((DependencyGraph)parent).isDefined(name);
        }
        return false;
    }

}
