package com.jalbebex.miriza.protocols.ftp.update_flow

import com.jalbebex.miriza.coverage.Generated
import io.reactivex.subjects.PublishSubject

@Generated
abstract class UpdateFlow(protected var errorHandling: PublishSubject<ErrorMessage>,
                          protected var statusUpdates: PublishSubject<StatusMessage>) {
}
