package app.startup

import app.databinding.OnBoardingBaseBinding

/** An onboarding page whose done button ViewStateCollector tag 3 points at done or skip. */
interface OnBoardingHolder {
    val binding: OnBoardingBaseBinding

    fun onDone()

    fun onSkip()
}
