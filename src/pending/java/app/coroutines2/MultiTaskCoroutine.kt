/*
 * Runs one of many small suspend tasks inside a single coroutine class: taskIndex picks the body,
 * and receiver is cast to the type that body works on. Each body is a resumable step machine. On
 * first entry state is 0. The body sets the next state just before each suspending call. If that
 * call returns COROUTINE_SUSPENDED, the body returns the same marker, and the caller later
 * re-enters invokeSuspend with the call's outcome as result. Most bodies throw
 * IllegalStateException on a state they do not expect. create makes a fresh instance for each
 * launch, and invoke starts it by running invokeSuspend with Unit.
 */
package app.coroutines2

import actions.ActionCollector
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.room.g1_2
import androidx.room.n_2
import androidx.room.o_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import animation.AnimationRunner
import background.BackgroundWorker
import blocks.WorkBlock
import bluetooth.SocketConnection
import buffers.InteractionBuffer
import callbacks.IndexedCallback
import channels.ProducerCoroutine
import channels.ProducerHandle
import app.cloud.CloudClient
import cloudtasks.CloudLambda
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.notification.service.ForegroundNotificationService
import com.jalbebex.miriza.ui.MainActivity
import completions.CompletionBlock
import continuations.FlowContinuation
import app.coroutines.TaskContinuation
import coroutines.CompletableAwaitable
import coroutines.CoroutineBuilders
import app.device2.DeviceDetailViewModel
import com.jalbebex.miriza.model.DeviceInfo
import app.devicesettings2.DeviceExecutorManager
import app.devicesettings2.DeviceSettingsPolicyHub
import devicepolicy.PolicyCollector
import com.jalbebex.miriza.model.DeviceId
import dfu.DfuStatusBlock
import app.dfu3.DfuUpdater
import app.devicestate.SwitchingEmitter
import events.EventController
import fittest.CollectorWrapper
import app.devices.flow.FitTestViewModel
import flowbuilders.BlockFlow
import flowops.NoOpCollector
import flows.DataFlow
import flows.FlowConstants
import flows.FlowOperators
import app.flow3.WrappedFlow
import gestures.DrawNode
import gestures.FrameLoopNode
import gestures.GestureTarget
import gestures.InteractionNode
import handlers.ValueHandler
import interaction.InteractionHolder
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref.ObjectRef
import app.ui.actions.ActionLambda
import app.ui.launch.LauncherViewModel
import levels.LevelUpdate
import listeners.ValueListener
import logging.LogDispatcher
import app.custombutton.MappedCollectFlow
import prefs.MappingCollector
import app.device.flow.PrefsRepository
import app.device.flow.PrefsWriteContinuation
import resume.ResumeErrors
import runtime.FrameCallback
import runtime.RuntimeHelpers
import app.login.LoginSessionViewModel
import signals.Signal
import signals.SignalSource
import firebase.adapters.SpanProvider
import suspendblocks.SuspendBlock
import transforms.FlowTransforms
import app.ui.common.UiHelpers
import uistate.IndexedState
import uistate.LabelSource
import uistate.ScopedTaskOwner
import rename.VolumePresenter

/**
 * Suspend body shared by several coroutine tasks; [taskIndex] selects the task and [receiver] is its target.
 */
@Suppress("UNCHECKED_CAST")
class MultiTaskCoroutine(
    @JvmField val receiver: Any?,
    completion: Continuation<Any?>?,
    @JvmField val taskIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body: it stays 0 until the first suspending call and is set just
     * before each one, so that a later invokeSuspend knows which step finished. Task 2 instead
     * keeps its integer argument here, written by create.
     */
    @JvmField
    var state = 0

    /**
     * Builds a new instance with the same receiver and taskIndex but the given completion, so each
     * launch has its own state. value is ignored except by task 2, where it must be a Number and
     * is truncated by toInt. For example, 42.7 becomes a state of 42 and -3.9 becomes -3.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = MultiTaskCoroutine(receiver, completion as Continuation<Any?>, taskIndex)
        if (taskIndex == 2) {
            // Task 2 carries its integer argument in the state field
            task.state = (value as Number).toInt()
        }
        return task as Continuation<Unit>
    }

    /**
     * Two-argument call used to launch the task: scope is the task's argument and completion is
     * the continuation to resume when the body ends.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Task 2 converts its argument to Int before create and never suspends, so its body runs
        // to the end here and invoke answers Unit.
        if (taskIndex == 2) {
            val value = (scope as Number).toInt()
            (create(value, completion as Continuation<*>) as MultiTaskCoroutine).invokeSuspend(Unit)
            return Unit
        }
        // All other tasks run until their first suspension or their end, and their outcome is
        // passed back unchanged except for tasks 0 and 9.
        val outcome = (create(scope, completion as Continuation<*>) as MultiTaskCoroutine).invokeSuspend(Unit)
        // These tasks never return normally
        return if (taskIndex == 0 || taskIndex == 9) COROUTINE_SUSPENDED else outcome
    }

    /**
     * Body dispatched on taskIndex. result is Unit on first entry and the finished call's outcome
     * on resume. Each branch runs ResultKt.throwOnFailure before going on, so a failed step
     * rethrows here instead of being used as a value.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (taskIndex) {
            // Collects the controller's status flow into a SwitchingEmitter bound to the
            // controller and never treats the collection as finishing.
            0 -> {
                // Any resume is unexpected for this task: state 1, meaning collection had started,
                // raises the error built by ResumeErrors.unexpectedResume, and every other
                // non-zero state raises IllegalStateException.
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw ResumeErrors.unexpectedResume(result)
                }
                ResultKt.throwOnFailure(result)
                val controller = receiver as DeviceStatusController
                val flow = controller.statusFlow
                val emitter = SwitchingEmitter(controller, 17)

                state = 1

                // The value collect returns is not looked at; the body always reports
                // COROUTINE_SUSPENDED, which matches how invoke treats task 0.
                flow.collect(emitter, this)

                return COROUTINE_SUSPENDED
            }

            // Resets a consent in up to three suspending steps on the repository's dispatcher,
            // with states 1 to 3 marking which step is pending, and ends with a launched write and
            // a log line.
            1 -> {
                val client = receiver as CloudClient
                val prefsRepository = client.primary as PrefsRepository
                var outcome = result

                // The labeled runs let a resume skip to the step after the one that finished. At
                // state 3, returning from consentReset jumps to the launch and the log. At state
                // 2, returning from supportReset jumps to the flag write. At state 1, control
                // falls through with result as the Boolean from the first step.
                run consentReset@{
                    run supportReset@{
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state != 3) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    ResultKt.throwOnFailure(result)
                                    return@consentReset
                                }
                                ResultKt.throwOnFailure(result)
                                return@supportReset
                            }
                            ResultKt.throwOnFailure(result)
                        } else {
                            ResultKt.throwOnFailure(result)

                            state = 1

                            // First step yields a Boolean from a PrefsWriteContinuation run on the
                            // repository dispatcher. If it suspends, that Boolean comes back later
                            // as result on the state 1 path.
                            outcome = CoroutineBuilders.withContext(PrefsWriteContinuation(prefsRepository, null, 0), prefsRepository.dispatcher, this)
                            if (outcome === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }

                        // True ends the task with nothing reset; false goes on to the reset steps.
                        // Any value that is not a Boolean fails this cast with ClassCastException.
                        if (outcome as Boolean) return Unit

                        state = 2

                        // Second step runs a SuspendBlock over the repository on its dispatcher.
                        // Only whether it suspended matters; its value is not kept.
                        if (CoroutineBuilders.withContext(SuspendBlock(1, prefsRepository, null, false), prefsRepository.dispatcher, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    state = 3

                    // Third step stores false under ACCOUNT_SHARE_DATA_KEY, after which state 3
                    // leads straight to the code that follows.
                    if (prefsRepository.write(PrefsRepository.ACCOUNT_SHARE_DATA_KEY, false, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // Starts another PrefsWriteContinuation in the repository's own scope without
                // waiting for it, then logs the reset under the user scope, so the log line does
                // not wait on that write.
                CoroutineBuilders.launch(prefsRepository.scope, prefsRepository.dispatcher, null, PrefsWriteContinuation(prefsRepository, null, 5), 2)

                (client.secondary as LogDispatcher).logTagged(
                    LogScope.USER_SCOPE,
                    "PolySupportProgramConsent520Resetter",
                    "Reset Poly Support Program consent",
                )

                return Unit
            }

            // Runs once without suspending: the receiver must be a one-argument function, and it
            // is called with the integer that create stored.
            2 -> {
                // This local copy shadows the field; for this task the field holds the argument
                // rather than a resume point.
                val state = state
                ResultKt.throwOnFailure(result)
                (receiver as Function1<Any?, Any?>).invoke(state)
                return Unit
            }

            // Watches one device by the presenter's uuid, maps and transforms that flow, and
            // collects it into a SwitchingEmitter bound to the presenter until the flow completes.
            3 -> {
                val viewModel = receiver as VolumePresenter

                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val deviceEntityFlow = viewModel.deviceListProvider.observeDevice(DeviceId(viewModel.deviceUuid))
                    val flow = FlowTransforms.transformFlow(MappedCollectFlow(deviceEntityFlow, 2))
                    val emitter = SwitchingEmitter(viewModel, 18)

                    state = 1

                    // If collect completes without suspending, the body falls straight through to
                    // Unit; on resume, state 1 only rethrows a failure before the same Unit.
                    if (flow.collect(emitter, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            // Runs a CloudLambda built for the owner through CoroutineBuilders.coroutineScope and
            // ends with Unit once that call returns or resumes.
            4 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val controller = receiver as ScopedTaskOwner

                    state = 1

                    if (CoroutineBuilders.coroutineScope(CloudLambda(controller, null, 16), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            5 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    // Collects the holder's interaction stream into an n_2 collector that is given
                    // a fresh InteractionBuffer and the holder.
                    val viewModel = receiver as InteractionHolder

                    state = 1

                    // A new buffer is made for each launch, so no entries carry over from an
                    // earlier collection.
                    val interactions = InteractionBuffer()
                    val seabedInteractions = viewModel.interactionSource.interactions

                    if (seabedInteractions.collect(n_2(14, interactions, viewModel), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            // Reads the notificationDeviceUpdateId boolean preference, passing true along with the
            // key, and collects its updates into a SwitchingEmitter bound to the service.
            6 -> {
                val service = receiver as ForegroundNotificationService

                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val appSettingRepository = service.appSettingRepository

                    val flow = appSettingRepository.prefs.read(booleanPreferencesKey("notificationDeviceUpdateId"), true)

                    val emitter = SwitchingEmitter(service, 19)

                    state = 1

                    if (flow.collect(emitter, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            // Awaits the receiver and makes the awaited value this task's result, whether await
            // finishes at once or later.
            7 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val deferred = receiver as CompletableAwaitable
                    state = 1

                    val awaited = deferred.await(this)
                    if (awaited === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return awaited
                }

                // Resume path: result already holds the awaited value, and throwOnFailure has
                // ruled out a failure, so it is returned as is.
                return result
            }

            // Records whether notifications are enabled as text under the enableNotifications key,
            // handing the work to a TaskContinuation that runs on the prefs dispatcher.
            8 -> {
                val viewModel = receiver as LauncherViewModel

                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    // The setting is read before the suspending call, so the stored text is a
                    // snapshot taken at launch: enabled gives the string true and disabled gives
                    // false.
                    val isNotificationsEnabled = viewModel.notificationSettings.notificationManager.areNotificationsEnabled().toString()
                    val repository = viewModel.appSettingRepository

                    state = 1

                    val prefs = repository.prefs
                    if (CoroutineBuilders.withContext(TaskContinuation(prefs, "enableNotifications", isNotificationsEnabled, null, 1), prefs.dispatcher, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            // Same shape as task 0: collects the navigation controller's back-stack entries into a
            // SwitchingEmitter bound to the activity, and treats any resume as unexpected.
            9 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw ResumeErrors.unexpectedResume(result)
                }

                ResultKt.throwOnFailure(result)

                val mainActivity = receiver as MainActivity
                val navBackStackEntryFlow = mainActivity.navController.stateHolder.entriesState

                val emitter = SwitchingEmitter(mainActivity, 23)

                state = 1

                // As in task 0, the value collect returns is ignored and the body reports
                // COROUTINE_SUSPENDED, which invoke passes on for task 9.
                navBackStackEntryFlow.flow.collect(emitter, this)

                return COROUTINE_SUSPENDED
            }

            // Collects the controller's event stream through a MappingCollector that wraps an n_2
            // forwarder, built from the SwitchingEmitter and a fresh ObjectRef.
            10 -> {
                val controller = receiver as EventController

                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val flow = controller.source.events
                    val emitter = SwitchingEmitter(controller, 24)

                    state = 1

                    // The ref starts with a null element and belongs to this launch alone, so
                    // nothing held in it outlives one collection.
                    val latest = ObjectRef<Any?>()
                    val forwarding = n_2(latest, emitter, 25)
                    // The body reports COROUTINE_SUSPENDED whatever collect returns; a later
                    // resume at state 1 ends with Unit.
                    flow.collect(MappingCollector(forwarding, 25), this)

                    return COROUTINE_SUSPENDED
                }

                return Unit
            }

            // Watches the device with the view model's uuid and feeds each value through a
            // MappingCollector into a SwitchingEmitter bound to the view model.
            11 -> {
                val viewModel = receiver as DeviceDetailViewModel

                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val deviceEntityFlow = viewModel.deviceRepository.observeDevice(DeviceId(viewModel.deviceUuid))
                    val emitter = SwitchingEmitter(viewModel, 25)

                    state = 1

                    if (deviceEntityFlow.collect(MappingCollector(emitter, 28), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            12 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    // Returns whatever ConstraintTrackingWorker.e yields for this worker, both
                    // when the call completes at once and when it resumes at state 1.
                    val worker = receiver as ConstraintTrackingWorker
                    state = 1

                    val awaited = ConstraintTrackingWorker.e(worker, this)
                    if (awaited === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return awaited
                }

                return result
            }

            // Builds a status flow from a DfuStatusBlock, pairs it in a DataFlow with a
            // FlowContinuation start block, and collects every emission into the updater's
            // statusState.
            13 -> {
                val dfuUpdater = receiver as DfuUpdater

                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val statusBlock = DfuStatusBlock(dfuUpdater, null)
                    val statusFlow = BlockFlow(statusBlock)
                    val startBlock = FlowContinuation(dfuUpdater, null, 8)
                    val flow = DataFlow(statusFlow, startBlock)
                    val target = dfuUpdater.statusState

                    state = 1

                    // statusState is the collector here, so the updater's state follows this flow
                    // for as long as the collection runs.
                    if (flow.collect(target, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            // Takes the first DeviceInfo from the view model's flow and leaves the screen through
            // exitHandler unless it matches the view model's device.
            14 -> {
                val viewModel = receiver as FitTestViewModel
                // Starts as result so that on resume at state 1 the value delivered by first is
                // reused without calling first again.
                var firstDevice = result

                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val initialDeviceInfo = viewModel.deviceInfoFlow
                    state = 1

                    firstDevice = FlowOperators.first(initialDeviceInfo, this)
                    if (firstDevice === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // Reached both directly and on resume. The nullable cast accepts null. A null
                // first value exits, and so does a mismatch such as pid 2 against a device pid of
                // 3; a match, such as pid 3 against 3, returns without exiting.
                val deviceInfo = firstDevice as DeviceInfo?

                if (deviceInfo == null || deviceInfo.pid != viewModel.device.pid) {
                    viewModel.exitHandler.exit()
                }

                return Unit
            }

            // Turns StateReader(viewModel, 1) into a snapshot flow, transforms each value through
            // a FlowContinuation wrapping a ValueHandler, and collects the results into a
            // ValueListener bound to the view model.
            15 -> {
                val viewModel = receiver as SpanProvider

                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val stateFlow = RuntimeHelpers.snapshotFlowOf(StateReader(viewModel, 1))
                    val handler = ValueHandler(viewModel, null, 8)
                    val defaultValue = FlowConstants.defaultValue
                    val transformedFlow = FlowOperators.transform(stateFlow, FlowContinuation(handler, null))
                    val listener = ValueListener(viewModel, 1)

                    state = 1

                    if (transformedFlow.collect(listener, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            // Refreshes the login session store once and ends with Unit after the refresh returns
            // or resumes.
            16 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val sessionStore = (receiver as LoginSessionViewModel).sessionStore
                    state = 1

                    if (sessionStore.refresh(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            // Emits Signal.DEFAULT once into the source's signals and ends with Unit after the
            // emit returns or resumes.
            17 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val statusController = receiver as SignalSource
                    val channel = statusController.signals
                    state = 1

                    if (channel.emit(Signal.DEFAULT, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            // Starts the AnimationRunner once through its static start and ends with Unit when
            // that call returns or resumes.
            18 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val viewModel = receiver as AnimationRunner
                    state = 1

                    if (AnimationRunner.start(viewModel, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            19 -> {
                // Sends a single LevelUpdate(100, true) on the producer's channel, then closes the
                // producer with a null cause. The close is reached only after the send has
                // completed, either at once or on resume at state 1.
                val emitter = receiver as ProducerHandle

                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val volume = LevelUpdate(100, true)
                    state = 1

                    if ((emitter as ProducerCoroutine).channel.send(volume, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                (emitter as ProducerCoroutine).close(null)

                return Unit
            }

            // Collects the node's interaction stream with a g1_2 collector built from three fresh,
            // empty ObjectRefs and the node.
            20 -> {
                val presenter = receiver as InteractionNode

                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    // The refs are created for each launch, so values held in them last only as
                    // long as this one collection.
                    val firstRef = ObjectRef<Any?>()
                    val secondRef = ObjectRef<Any?>()
                    val thirdRef = ObjectRef<Any?>()
                    val seabedInteractions = presenter.interactionSource.interactions
                    val emitter = g1_2(firstRef, secondRef, thirdRef, presenter, 5)

                    state = 1

                    if (seabedInteractions.collect(emitter, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            // Passes the target to UiHelpers.handleGesture with a null second argument and ends
            // with Unit once that call finishes.
            21 -> {
                val controller = receiver as GestureTarget

                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    state = 1

                    if (UiHelpers.handleGesture(controller, null, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            // Loops while the node has a draw node or an invalidation channel. A draw node means
            // waiting for a frame and then invalidating the draw; a channel means waiting to
            // receive from it. State 2 marks a pending frame wait and state 1 a pending receive.
            22 -> {
                val presenter = receiver as FrameLoopNode

                // A resume at state 1, a finished receive, enters the loop directly. A resume at
                // state 2, a finished frame, first invalidates the draw node and then continues to
                // the channel, following the order used inside the loop.
                run loopEntry@{
                    if (state != 0) {
                        if (state == 1) {
                            ResultKt.throwOnFailure(result)
                            return@loopEntry
                        }
                        if (state != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        ResultKt.throwOnFailure(result)
                        val drawNode = presenter.drawNode
                        if (drawNode != null) {
                            (drawNode as DrawNode).invalidateDraw()
                        }
                    } else {
                        ResultKt.throwOnFailure(result)
                    }

                    // On first entry the channel is awaited before any frame. With a channel
                    // present, the first frame wait therefore begins only after one value has been
                    // received.
                    val videoStreamConnection = presenter.invalidations
                    if (videoStreamConnection != null) {
                        state = 1

                        if (videoStreamConnection.receive(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }

                // Each pass waits for a frame and invalidates, then receives from the channel. For
                // example, with both present and neither call suspending, one pass invalidates
                // once and receives once. Both properties are re-read on every pass, so either one
                // can appear or disappear while the loop runs.
                while (true) {
                    // With neither a draw node nor an invalidation source nothing can wake the loop.
                    if (presenter.drawNode == null && presenter.invalidations == null) return Unit
                    if (presenter.drawNode != null) {
                        val callback = IndexedCallback(7)
                        state = 2
                        // State 2 is set before the wait so that a resume knows to invalidate the
                        // draw first.
                        if (RuntimeHelpers.frameClock(context).withFrame(FrameCallback(callback, 0), this) === COROUTINE_SUSPENDED) {
                            // The loop is left by suspending, or with Unit when nothing can
                            // wake it.
                            break
                        }
                        // The draw node is read again after the frame rather than reused from the
                        // check above.
                        val drawNode = presenter.drawNode
                        if (drawNode != null) {
                            (drawNode as DrawNode).invalidateDraw()
                        }
                    }

                    val videoStreamConnection = presenter.invalidations
                    if (videoStreamConnection != null) {
                        state = 1
                        if (videoStreamConnection.receive(this) === COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }

                // Reached only through a break, which happens right after a call returned
                // COROUTINE_SUSPENDED, so the body is handing control back until the next resume.
                return COROUTINE_SUSPENDED
            }

            // Maps the device manager's devices through o_2 and FlowOperators.wrapFlow, and
            // collects the result into a PolicyCollector bound to the view with the selector 0.
            23 -> {
                val view = receiver as DeviceExecutorManager

                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val crashMessage = view.deviceManager.devices
                    val mapped = FlowOperators.wrapFlow(o_2(15, crashMessage, view))
                    val emitter = PolicyCollector(view, 0)

                    state = 1

                    if (mapped.collect(emitter, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            // Wraps the device manager's devices in a WrappedFlow, transforms it, and collects it
            // through an ActionCollector into a PolicyCollector bound to the hub with the selector
            // 1.
            24 -> {
                val presenter = receiver as DeviceSettingsPolicyHub

                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val servers = presenter.deviceManager.devices
                    val withCurrent = FlowTransforms.transformFlow(WrappedFlow(servers, 26))
                    val emitter = PolicyCollector(presenter, 1)

                    state = 1

                    if (withCurrent.collect(ActionCollector(emitter, 18), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            // Waits 8000 ms, which is eight seconds, then closes the connection's socket and logs
            // the outcome.
            25 -> {
                val connection = receiver as SocketConnection
                val log = connection.logger

                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    state = 1

                    if (CoroutineBuilders.delay(8000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // An IOException from close is caught and logged with its message rather than
                // failing the task. With a null socket, the safe call skips close and the success
                // line is still logged.
                try {
                    connection.socket?.close()
                    log.log(LogType.SDK, LogScope.USER_SCOPE, "Socket closed successfully after timeout")
                } catch (e: IOException) {
                    log.log(
                        LogType.SDK,
                        LogScope.USER_SCOPE,
                        "Failed to close socket after timeout cause: ${e.message}"
                    )
                }

                return Unit
            }

            // Collects snapshots of StateReader(servers, 12) through an n_2 forwarder that wraps a
            // fresh ObjectRef and a CollectorWrapper around a PolicyCollector bound to the source.
            26 -> {
                val servers = receiver as LabelSource

                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val labelFlow = RuntimeHelpers.snapshotFlowOf(StateReader(servers, 12))
                    val labelCollector = PolicyCollector(servers, 4)

                    state = 1

                    val wrapper = CollectorWrapper(labelCollector, 20)
                    val latest = ObjectRef<Any?>()

                    if (labelFlow.collect(n_2(latest, wrapper, 25), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            // Builds a snapshot flow from an ActionLambda that holds the presenter and an
            // ObjectRef, and hands it with a CompletionBlock to FlowOperators.collectWith.
            27 -> {
                val presenter = receiver as IndexedState

                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val index = ObjectRef<Any?>()
                    // The ref starts at 1 and the same object is handed to the lambda, so it is
                    // shared across every read the snapshot flow makes in this launch.
                    index.element = 1

                    val c3Flow = RuntimeHelpers.snapshotFlowOf(ActionLambda(13, presenter, index))
                    val c3Result = CompletionBlock(presenter, null, 3)

                    state = 1

                    if (FlowOperators.collectWith(c3Flow, c3Result, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            // Drains the receiver flow into NoOpCollector.DISCARD, so only the flow's own work
            // matters and every emitted value is dropped.
            28 -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    val flow = receiver as DataFlow
                    state = 1

                    if (flow.collect(NoOpCollector.DISCARD, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            else -> {
                if (state != 0) {
                    if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)

                    // Runs a WorkBlock built for the BackgroundWorker on the worker's own
                    // dispatcher and ends with Unit once it completes or resumes.
                    val presenter = receiver as BackgroundWorker

                    state = 1
                    val dispatcher = presenter.dispatcher
                    val c3Flow = WorkBlock(presenter, null, 16)

                    if (CoroutineBuilders.withContext(c3Flow, dispatcher, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }
        }
    }
}
