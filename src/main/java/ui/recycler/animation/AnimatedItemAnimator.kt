/*
 * Builds on advrecyclerview's default item animator by giving each item operation its own manager.
 * onSetup installs the four nested managers, which the base class then calls. The add manager
 * starts its fade as soon as an add is queued. The other three build their animators only in
 * onCreateAnimation and hand each one to startActiveItemAnimation. All four share one interpolator
 * from the companion object.
 */
package ui.recycler.animation

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator as AnimatorBase
import com.h6ah4i.android.widget.advrecyclerview.animator.BaseItemAnimator as ItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.AddAnimationInfo
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.ChangeAnimationInfo
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.MoveAnimationInfo
import com.h6ah4i.android.widget.advrecyclerview.animator.impl.RemoveAnimationInfo

/**
 * Item animator that fades in added items; removals, changes and moves run with zero duration.
 */
class AnimatedItemAnimator : AnimatorBase() {

    /**
     * Each setter replaces the base class's default manager, so adds, removals, changes and moves
     * all run through the classes below.
     */
    override fun onSetup() {
        setItemAddAnimationsManager(AddAnimator(this))
        setItemRemoveAnimationManager(RemoveAnimator(this))
        setItemChangeAnimationsManager(ChangeAnimator(this))
        setItemMoveAnimationsManager(MoveAnimator(this))
    }

    private class AddAnimator(itemAnimator: ItemAnimator) : AnimatorBase.DefaultItemAddAnimationManager(itemAnimator) {

        companion object {
            /**
             * Fade-in length in milliseconds; it is the only nonzero duration any manager here
             * sets.
             */
            private const val ANIMATE_DURATION: Long = 100
        }

        /**
         * The view is made transparent and its fade to opaque starts right here, before the base
         * class runs pending animations. The info is then queued, and returning true reports the
         * add as pending.
         */
        override fun addPendingAnimation(holder: RecyclerView.ViewHolder): Boolean {
            holder.itemView.alpha = 0f
            val animator = ViewCompat.animate(holder.itemView)
            animator.alpha(1f)
            animator.setInterpolator(interpolator)
            animator.setDuration(ANIMATE_DURATION)
            animator.start()
            enqueuePendingAnimationInfo(AddAnimationInfo(holder))
            return true
        }

        /**
         * Adds no property targets, since the fade began in addPendingAnimation. It only passes
         * the view's animator to startActiveItemAnimation so the base class tracks it as active.
         */
        override fun onCreateAnimation(info: AddAnimationInfo) {
            val animator = ViewCompat.animate(info.holder.itemView)
            startActiveItemAnimation(info, info.holder, animator)
        }
    }

    private class ChangeAnimator(itemAnimator: ItemAnimator) : AnimatorBase.DefaultItemChangeAnimationManager(itemAnimator) {

        override fun onCreateAnimation(info: ChangeAnimationInfo) {
            // The old holder can be null, and then only the new view is animated. Otherwise it
            // jumps by the position offset and turns transparent. For example, fromX 0 and toX 40
            // give translationX 40f.
            info.oldHolder?.let { oldHolder ->
                val oldAnimator = ViewCompat.animate(oldHolder.itemView)
                oldAnimator.setInterpolator(interpolator)
                oldAnimator.setDuration(0)
                oldAnimator.translationX((info.toX - info.fromX).toFloat())
                oldAnimator.translationY((info.toY - info.fromY).toFloat())
                oldAnimator.alpha(0f)
                startActiveItemAnimation(info, oldHolder, oldAnimator)
            }
            // The new view is snapped straight to zero translation and full opacity, with no
            // visible transition.
            val animator = ViewCompat.animate(info.newHolder.itemView)
            animator.setInterpolator(interpolator)
            animator.setDuration(0)
            animator.translationX(0f)
            animator.translationY(0f)
            animator.alpha(1f)
            startActiveItemAnimation(info, info.newHolder, animator)
        }
    }

    private class MoveAnimator(itemAnimator: ItemAnimator) : AnimatorBase.DefaultItemMoveAnimationManager(itemAnimator) {

        override fun onCreateAnimation(info: MoveAnimationInfo) {
            val itemView = info.holder.itemView
            val deltaX = info.toX - info.fromX
            val deltaY = info.toY - info.fromY

            // Only an axis with a nonzero delta gets a translation target of 0. For example, fromY
            // 120 and toY 60 give deltaY -60, so translationY is targeted and translationX is left
            // alone.
            if (deltaX != 0) ViewCompat.animate(itemView).translationX(0f)
            if (deltaY != 0) ViewCompat.animate(itemView).translationY(0f)

            val  animator = ViewCompat.animate(itemView)
            animator.setDuration(0)
            animator.setInterpolator(interpolator)
            startActiveItemAnimation(info, info.holder, animator);
        }
    }

    private class RemoveAnimator(itemAnimator: ItemAnimator) : AnimatorBase.DefaultItemRemoveAnimationManager(itemAnimator) {

        /**
         * The removed view is set to transparent with zero duration, so it disappears at once
         * instead of fading.
         */
        override fun onCreateAnimation(info: RemoveAnimationInfo) {
            val animator = ViewCompat.animate(info.holder.itemView)
            animator.setInterpolator(interpolator)
            animator.setDuration(0)
            animator.alpha(0f)
            startActiveItemAnimation(info, info.holder, animator)
        }
    }

    companion object {
        /** The default interpolator of ValueAnimator, as advrecyclerview's managers reset to. */
        private val interpolator: Interpolator = AccelerateDecelerateInterpolator()
    }
}
