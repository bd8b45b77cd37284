// Stand-in for com.app.hubert.guide.NewbieGuide (huburt NewbieGuide, not served): starts a guide over a
// fragment's screen.
package com.app.hubert.guide;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }
}
