package app.model

import com.jalbebex.miriza.dsdk.model.NornelinMessageType

data class NornelinMessage2 (
    val nornelinId: Int,
    val messageType: NornelinMessageType,
    val data: List<NornelinItem>
) {
    /**
     * Prints under the name NornelinMessage rather than the class name.
     */
    override fun toString(): String =
        "NornelinMessage(nornelinId=$nornelinId, messageType=$messageType, data=$data)"
}
