package app.issue2

/**
 * The publication years stored for a title, as the brand page lists them; an empty list when the
 * title has none. The query runs on the caller's dispatcher (see PublicationYearsCoroutine).
 */
suspend fun IssueRepository.publicationYears(titleId: String): List<String> =
    database.repositories.observeName(titleId).executeAsList()
