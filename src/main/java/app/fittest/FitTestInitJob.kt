package app.fittest

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.dropWhile

internal suspend fun observeHubDevice(viewModel: FitTestViewModel) {
    // collectLatest cancels an unfinished onHubDeviceChanged when a newer hub device arrives. The
    // state's null before the device list first lists the headset is no lost device: it is skipped.
    viewModel.deviceState.dropWhile { it == null }.collectLatest { hubDevice ->
        viewModel.onDeviceSelected(hubDevice)
    }
}

internal suspend fun collectFitTestStatus(viewModel: FitTestViewModel) {
    viewModel.deviceController.fitTestStatus.collect { status ->
        collect(viewModel, status)
    }
}

internal suspend fun collectUiState(viewModel: FitTestViewModel) {
    viewModel.uiState.collect { fitTestUiState ->
        collect(viewModel, fitTestUiState)
    }
}

// Publishes whether the current fit test stage is a success
internal suspend fun publishFitTestSuccess(viewModel: FitTestViewModel) {
    // Sends a snapshot of the stage at call time. Later stage changes are not published by this
    // call.
    viewModel.mutableEvents.send(viewModel.uiState.value.stage is Success)
}
