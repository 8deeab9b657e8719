package app.onboarding

/**
 * Hilt's injector for [OnBoardingFragment]: the fragment component implements it. The fragment
 * has no injected fields, so the method has nothing to set.
 */
interface OnBoardingFragmentInjector {
    fun injectOnBoardingFragment(fragment: OnBoardingFragment)
}
