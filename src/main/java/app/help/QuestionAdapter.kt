/*
 * Renders expandable help questions in a RecyclerView. Each row shows a title and a content text
 * taken from string resources, and tapping the title runs the item's ToggleQuestionAction.
 * QuestionDiffCallback turns changes between old and new items into per-field payload keys, so
 * bindPayloads redraws only the title, the content text or the expanded state. The view keeps no
 * expanded flag of its own; bindQuestion derives the icon and the content visibility from
 * QuestionItem.isExpanded every time it runs.
 */
package app.help

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseDiffListAdapter
import app.ui.base.BindableViewHolder
import app.ui.setDebouncedClickListener
import com.valrovio.chat.to.flirt.R
import databinding.ItemQuestionBinding

class QuestionAdapter(diffCallback: DiffUtil.ItemCallback<QuestionItem>) :
    BaseDiffListAdapter<QuestionItem>(diffCallback) {

    companion object {
        private const val DIFF_FIELD_TITLE = "DIFF_FIELD_TITLE"
        private const val DIFF_FIELD_CONTENT = "DIFF_FIELD_CONTENT"
        private const val DIFF_FIELD_IS_EXPANDED = "DIFF_FIELD_IS_EXPANDED"
    }

    /**
     * Uses the same manual binding as ImageAdapter: tv_content is checked first, then tv_title,
     * and missingId reports whichever lookup failed first.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_question, parent, false)
        var missingId = R.id.tv_content
        val tvContent = ViewBindings.findChildViewById<TextView>(view, R.id.tv_content)
        if (tvContent != null) {
            missingId = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
            if (tvTitle != null) {
                val binding = ItemQuestionBinding(view as ConstraintLayout, tvContent, tvTitle)
                return QuestionViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Declared inner, so each holder keeps a reference to its QuestionAdapter.
     */
    inner class QuestionViewHolder(val binding: ItemQuestionBinding) :
        BindableViewHolder<QuestionItem>(binding.root) {

        override fun bind(item: QuestionItem) {
            binding.tvTitle.setText(item.question.titleResId)
            binding.tvContent.setText(item.question.contentResId)
            bindQuestion(item)

            binding.tvTitle.setDebouncedClickListener {
                item.onTitleClicked.execute()
            }
        }

        /**
         * Each key maps to a single view update, so toggling expansion only changes the icon and
         * visibility and leaves both texts alone; unrecognised keys do nothing.
         */
        override fun bindPayloads(keys: Set<String>, item: QuestionItem) {
            val question = item.question
            keys.forEach { change ->
                when (change) {
                    DIFF_FIELD_TITLE -> {
                        binding.tvTitle.setText(question.titleResId)
                    }

                    DIFF_FIELD_CONTENT -> {
                        binding.tvContent.setText(question.contentResId)
                    }

                    DIFF_FIELD_IS_EXPANDED -> {
                        bindQuestion(item)
                    }
                }

            }
        }

        /**
         * When expanded, ic_minus goes in the title's right drawable slot and the content is
         * shown. When collapsed, ic_plus_11 goes there and the content is hidden, because
         * isVisible false sets it to GONE. The zeros clear the other three drawable slots.
         */
        fun bindQuestion(item: QuestionItem) {
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (item.isExpanded) R.drawable.ic_minus else R.drawable.ic_plus_11, 0
            )
            binding.tvContent.isVisible = item.isExpanded
        }
    }

    class QuestionDiffCallback : DiffUtil.ItemCallback<QuestionItem>() {

        override fun areContentsTheSame(oldItem: QuestionItem, newItem: QuestionItem): Boolean {
            return oldItem.question == newItem.question && oldItem.isExpanded == newItem.isExpanded
        }

        /**
         * Rows are matched by questionId, so a question whose texts change still counts as the
         * same row and is updated in place.
         */
        override fun areItemsTheSame(oldItem: QuestionItem, newItem: QuestionItem): Boolean {
            return oldItem.question.questionId == newItem.question.questionId
        }

        /**
         * Example: the same question going from isExpanded false to true gives the set
         * {DIFF_FIELD_IS_EXPANDED}. If the questions differ only in fields other than the two
         * resource ids, the set is empty and null is returned.
         */
        override fun getChangePayload(oldItem: QuestionItem, newItem: QuestionItem): Any? = mutableSetOf<String>().apply {
            if (oldItem.question.titleResId != newItem.question.titleResId) add(DIFF_FIELD_TITLE)
            if (oldItem.question.contentResId != newItem.question.contentResId) add(
                DIFF_FIELD_CONTENT
            )
            if (oldItem.isExpanded != newItem.isExpanded) add(DIFF_FIELD_IS_EXPANDED)
        }.takeIf { it.isNotEmpty() }
    }
}
