package com.jalbebex.miriza.cloud.data

data class ReleaseNotes(
    val chapters: List<Chapter>
) {
    /**
     * A chapter can have only a header, because its markdown body may be null.
     */
    data class Chapter(
        /**
         * This is a header for the chapter.
         */
        val header: String,
        /**
         * This is a markdown body for the chapter.
         */
        val markdownBody: String?
    )
}
