/*
 * Drives the splash screen with a timed sequence that shows the logo, then the content, and after
 * five seconds in total picks the next destination. Navigation goes ahead only when the animation
 * has finished and the app is in the foreground. A call to d sets the foreground flag and retries
 * navigation, and h clears the flag. The choice depends on onboarding, Bluetooth permission and
 * sign-in state, and one branch emits on events for the UI instead of navigating.
 */
package com.jalbebex.miriza.ui.screens.splash

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import destinations.Destinations
import destinations.LoginEvent
import events.EventChannel
import events.EventFlow
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import navigation.Navigator
import permissions.BluetoothPermissionObserver
import settings.AppSettingRepository

 class SplashScreenViewModel(

    private val bluetoothPermissionObserver: BluetoothPermissionObserver,
    private val appSettingRepository: AppSettingRepository,
    private val navigator: Navigator,

    ) : ViewModel(), DefaultLifecycleObserver {

    private val _logoVisible = MutableStateFlow(false)
    val logoVisible: StateFlow<Boolean> = _logoVisible

    private val _contentVisible = MutableStateFlow(false)
    val contentVisible: StateFlow<Boolean> = _contentVisible


    private val _events = EventChannel<Unit>()
    val events: EventFlow<Unit> = _events

    private val mutex = Mutex()
    /**
     * Set once at the end of runSplashSequence and never cleared, so an early d call cannot
     * navigate before the timers end.
     */
    private val animationFinished = AtomicBoolean(false)

    // 백그라운드 전환 시 탐색 처리 방지를 위한 상태 변수
    private val isInForeground = AtomicBoolean(true)

    init {
        runSplashSequence()
    }

    private fun runSplashSequence() {
        viewModelScope.launch {
            // Timeline after construction: logo at 1 s, content at 2 s, navigation attempt at 5 s.
            delay(1000) // 로고 대기
            _logoVisible.value = true

            delay(1000) // 콘텐츠 대기
            _contentVisible.value = true

            delay(3000) // 타이머 대기

            mutex.withLock {
                animationFinished.set(true)
                navigateNext()
            }
        }
    }

    private fun navigateNext() {
        viewModelScope.launch {
            // IsInForeground: false 일 때 차단
            if (!isInForeground.get() || !animationFinished.get()) return@launch

            val isOnboardingComplete = appSettingRepository.isOnboardingComplete()

            // Branches are tried in order: completed onboarding wins over the permission flag, and
            // sign-in state is read only when both are false.
            when {
                isOnboardingComplete -> {
                    navigator.replace(
                        Destinations.Login.route(), Destinations.Main.route(),
                        true,
                    )
                }

                bluetoothPermissionObserver.permissionState.value -> {
                    _events.send(Unit)
                }

                else -> {
                    // first waits for one signed-in value and then stops collecting, instead of
                    // keeping the flow open.
                    val isSignedIn = appSettingRepository.observeSignedIn().first()
                    if (!isSignedIn) {
                        navigator.navigate(LoginEvent.NavigateToLogin.event)
                    } else {
                        navigator.navigate(LoginEvent.NavigateToHome.event)
                    }
                }
            }
        }
    }

    override fun d(owner: LifecycleOwner) {
        super.d(owner)
        viewModelScope.launch {
            mutex.withLock {
                isInForeground.set(true) // 포그라운드 상태 업데이트
                navigateNext()
            }
        }
    }

    override fun h(owner: LifecycleOwner) {
        super.h(owner)
        // 플래그를 내려 비동기 작업(탐색 등) 진입을 차단합니다.
        isInForeground.set(false)
    }

    companion object
}
