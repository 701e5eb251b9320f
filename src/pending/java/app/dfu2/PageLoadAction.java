/*
 * Two actions over a DfuViewModel, chosen by caseIndex. Index 0 returns a page count: the size of
 * DfuPages.allPages plus one. Any other index steps back. On page 0 it launches a CoroutineTask in
 * the view model's scope; otherwise it writes the state for the previous page into screenFlow.
 */
package app.dfu2;

import androidx.lifecycle.ViewModelKt;

import app.coroutines2.DfuPageState;
import app.coroutines2.DfuPages;
import app.coroutines2.DfuViewModel;

import app.navigation.CoroutineTask;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.StateFlow;

public final class PageLoadAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final DfuViewModel viewModel;

    public PageLoadAction(DfuViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch(this.caseIndex){
            case 0: {
                // Throws NullPointerException here if viewModel is null. Example: with four
                // entries in allPages, this returns 5.
                this.viewModel.getClass();
                return DfuPages.allPages.size()+1;
            }
            default:{
                DfuViewModel viewModel=this.viewModel;
                StateFlow flow = viewModel.screenFlow;
                // On the first page a task is launched, otherwise the previous page is shown
                if (((DfuPageState) flow.getValue()).pageIndex == 0) {
                    CoroutineTask task = new CoroutineTask(viewModel, null, 7);
                    // The task runs in viewModelScope, so it is cancelled when the view model is
                    // cleared.
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, task, 3, null);
                } else {
                    Object o;
                    do {
                        Object value;
                        value = o = flow.getValue();
                        DfuPageState pageState = (DfuPageState) value;
                    } while (!flow.m(o, viewModel.screenAt(((DfuPageState) flow.getValue()).pageIndex - 1)));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
