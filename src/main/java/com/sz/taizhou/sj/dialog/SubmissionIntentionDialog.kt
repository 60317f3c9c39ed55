/*
 * A reminder to complete the profile before publishing a route: both buttons close it, and only
 * tvToComplete first calls onToProfile on the stored SubmissionIntentionLister so the caller can
 * navigate.
 */
package com.sz.taizhou.sj.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.interfaces.SubmissionIntentionLister

/**
 * Tells the driver to complete the profile before publishing a route. tvIsee closes;
 * tvToComplete asks to go to the profile, then closes.
 */
class SubmissionIntentionDialog : DialogFragment() {
    /**
     * Null until setSubmissionIntentionLister runs; until then, tvToComplete only closes.
     */
    private var submissionIntentionLister: SubmissionIntentionLister? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Asked for here, before the returned view becomes the dialog's content.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside taps do not close it, but the back key still can because isCancelable stays
        // true.
        dialog?.setCanceledOnTouchOutside(false)
        return LayoutInflater.from(context).inflate(R.layout.dialog_submission_intention, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvIsee).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tvToComplete).setOnClickListener {
            // Runs before dismiss(), while the fragment is still attached to its activity.
            submissionIntentionLister?.onToProfile()
            dismiss()
        }
    }

    fun setSubmissionIntentionLister(submissionIntentionLister: SubmissionIntentionLister) {
        this.submissionIntentionLister = submissionIntentionLister
    }
}
