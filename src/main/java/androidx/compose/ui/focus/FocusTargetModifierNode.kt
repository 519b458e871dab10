package androidx.compose.ui.focus

import k1.a1_2
import k1.b1_2
import k1.d0_2
import k1.p0_2
import k1.x0_2

/**
 * The Focus Node that is considered to be focused when this component is focused.
 */
internal class FocusTargetModifierNode :
    q0.g_2.c_2(),
    a1_2,
    j1.h_2 {
    private var t4: t0.m_2 = t0.m_2.Inactive
    /** Collects the focus properties applied by the ancestor nodes up to the next focus target. */
    fun d0(): f_2 {
        val properties = g_2()
        // Layout nodes and nodes are only visited if they carry the 2048 or the 1024 kind bit.
        val mask = x0_2.a(2048) or x0_2.a(1024)
        check(b().P())

        // Walks the ancestors of this node through all parent layout nodes.
        var node: q0.g_2.c_2? = b().N()
        var layoutNode: d0_2? = k1.i_2.h(this)
        while (layoutNode != null) {
            // Skips every node of a layout node whose H() shares no bit with mask.
            if (layoutNode.n0().l().H() and mask != 0) {
                while (node != null) {
                    if (node.L() and mask != 0) {
                        if (x0_2.a(1024) and node.L() != 0) {
                            // A node with the 1024 bit ends the walk, so properties above the
                            // nearest such ancestor are never collected.
                            return properties
                        }
                        check(node is t0.i_2)
                        node.o(properties)
                    }
                    node = node.N()
                }
            }
            layoutNode = layoutNode.q0()
            // After moving up a layout node, the scan restarts from that layout node's p() node.
            node = layoutNode?.n0()?.p()
        }

        return properties
    }

    /** Reads the value of the modifier local provided by [i1.d_2.a]. */
    fun e0(): i1.c_2? = g(i1.d_2.a())

    /** The current focus state of this node. */
    fun f0(): t0.l_2 = t4

    fun g0(): t0.m_2 = t4

    fun j0(t4: t0.m_2) {
        this.t4 = t4
    }

    /**
     * Clears the focus held by this node, or schedules the invalidation of the focus event nodes
     * among its ancestors.
     */
    override fun S() {
        when (f0()) {
            t0.m_2.Active,
            t0.m_2.Captured -> {
                // Active and Captured are cleared through the focus owner rather than by setting
                // the state here.
                k1.i_2.i(this).focusOwner.m(true)
            }
            t0.m_2.ActiveParent -> {
                i0()
                // Unlike Inactive, ActiveParent is also reset to Inactive after the invalidation
                // is scheduled.
                t4 = t0.m_2.Inactive
            }
            t0.m_2.Inactive -> i0()
        }
    }

    /** Clears focus when the properties collected for a focused node no longer allow it. */
    fun h0() {
        when (f0()) {
            t0.m_2.Active,
            t0.m_2.Captured -> {
                lateinit var focusProperties: f_2
                // focusProperties is only assigned inside the block, so reading it throws if
                // b1_2.a has not run the block by then.
                b1_2.a(this) { focusProperties = d0() }
                if (!focusProperties.j()) {
                    k1.i_2.i(this).focusOwner.m(true)
                }
            }
            t0.m_2.ActiveParent -> {}
            t0.m_2.Inactive -> {}
        }
    }

    /** Schedules the invalidation of all focus event nodes among the ancestors of this node. */
    fun i0() {
        val mask = x0_2.a(4096) or x0_2.a(1024)
        check(b().P())

        var node: q0.g_2.c_2? = b().N()
        var layoutNode: d0_2? = k1.i_2.h(this)
        while (layoutNode != null) {
            if (layoutNode.n0().l().H() and mask != 0) {
                while (node != null) {
                    // Selects nodes with the 4096 bit but not the 1024 bit; unlike d0, those with
                    // 1024 do not end the walk.
                    if (node.L() and mask != 0 && x0_2.a(1024) and node.L() == 0) {
                        check(node is t0.b_2)
                        k1.i_2.i(this).focusOwner.l(node)
                    }
                    node = node.N()
                }
            }
            layoutNode = layoutNode.q0()
            node = layoutNode?.n0()?.p()
        }
    }

    object FocusTargetModifierElement : p0_2<FocusTargetModifierNode>() {
        override fun b(): FocusTargetModifierNode = FocusTargetModifierNode()

        override fun h(node: FocusTargetModifierNode) = node

        // Always return the same hashCode.
        override fun hashCode(): Int = 1739042953

        // Equality check based on object identity.
        override fun equals(other: Any?): Boolean = other === this
    }

    // Notifies the focus event nodes when refreshing changed the focus state.
    override fun l() {
        val previousFocusState = f0()
        h0()
        // t0.c_2.b only runs when h0 actually changed the state.
        if (previousFocusState != f0()) {
            t0.c_2.b(this)
        }
    }
}
