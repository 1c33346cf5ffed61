package app.response

import kotlinx.coroutines.flow.Flow

/**
 * The flow of request states that BaseRepository.requestFlow returns.
 */
typealias ResponseFlow<T> = Flow<T>
