/*
 * Pages through the requested tutorials in array order, creating one TutorialItemFragment per
 * position; the page count equals the array size.
 */
package io.quabevan.zoov.view.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TutorialVideoFragmentAdapter(
    private val requestedTutorials: Array<AvailableTutorials>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return requestedTutorials.size
    }

    override fun getItem(position: Int): Fragment {
        return TutorialItemFragment.newInstance(requestedTutorials[position])
    }
}
