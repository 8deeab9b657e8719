/*
 * Stand-in for the invented name `spring.SpringMotion` under which the recovered Kotlin code names androidx.dynamicanimation's SpringAnimation: a typealias of it.
 */
package spring

typealias SpringMotion = androidx.dynamicanimation.animation.SpringAnimation
