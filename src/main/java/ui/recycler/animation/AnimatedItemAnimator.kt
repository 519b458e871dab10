package ui.recycler.animation

import androidx.core.view.f1_2
import androidx.recyclerview.widget.RecyclerView
import itemanimator.AnimatorBase
import itemanimator.ItemAnimator
import animationinfo.AddAnimationInfo
import animationinfo.ChangeAnimationInfo
import animationinfo.MoveAnimationInfo
import animationinfo.RemoveAnimationInfo

/**
 * Item animator that fades in added items; removals, changes and moves run with zero duration.
 */
class AnimatedItemAnimator : AnimatorBase() {

    /**
     * One handler is registered for each item operation, and each is built with this animator as
     * its owner.
     */
    override fun initAnimators() {
        registerAdd(AddAnimator(this))
        registerRemove(RemoveAnimator(this))
        registerChange(ChangeAnimator(this))
        registerMove(MoveAnimator(this))
    }

    private class AddAnimator(itemAnimator: ItemAnimator) : AnimatorBase.AddAnimatorBase(itemAnimator) {

        companion object {
            private const val ANIMATE_DURATION: Long = 100
        }

        override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
            // Alpha is zeroed before the add info is queued, so the view starts transparent before
            // animateAddImpl runs.
            holder.itemView.alpha = 0f
            val animator = f1_2.f(holder.itemView)
            animator.b(1f)
            animator.e(interpolator)
            animator.i(ANIMATE_DURATION)
            animator.k()
            addPending(AddAnimationInfo(holder))
            // True is returned for every holder; this path never declines an add.
            return true
        }

        override fun animateAddImpl(info: AddAnimationInfo) {
            val animator = f1_2.f(info.holder.itemView)
            startAnimation(info, info.holder, animator)
        }
    }

    private class ChangeAnimator(itemAnimator: ItemAnimator) : AnimatorBase.ChangeAnimatorBase(itemAnimator) {

        override fun animateChangeImpl(info: ChangeAnimationInfo) {
            val animator = f1_2.f(info.newHolder.itemView)
            animator.e(interpolator)
            animator.i(0)
            // Each offset is the target minus the source, e.g. fromX 40 and toX 100 give 60f.
            animator.l((info.toX - info.fromX).toFloat())
            animator.m((info.toY - info.fromY).toFloat())
            animator.b(0f)
            startAnimation(info, info.newHolder, animator)
        }
    }

    private class MoveAnimator(itemAnimator: ItemAnimator) : AnimatorBase.MoveAnimatorBase(itemAnimator) {

        override fun animateMoveImpl(info: MoveAnimationInfo) {
            val itemView = info.holder.itemView
            val deltaX = info.toX - info.fromX
            val deltaY = info.toY - info.fromY

            // Only an axis whose position changed is touched; a zero delta leaves that axis alone.
            if (deltaX != 0) f1_2.f(itemView).l(0f)
            if (deltaY != 0) f1_2.f(itemView).m(0f)

            val  animator = f1_2.f(itemView)
            animator.i(0)
            animator.e(interpolator)
            startAnimation(info, info.holder, animator);
        }
    }

    private class RemoveAnimator(itemAnimator: ItemAnimator) : AnimatorBase.RemoveAnimatorBase(itemAnimator) {

        override fun animateRemoveImpl(info: RemoveAnimationInfo) {
            val animator = f1_2.f(info.holder.itemView)
            animator.e(interpolator)
            animator.i(0)
            animator.b(0f)
            startAnimation(info, info.holder, animator)
        }
    }
}
