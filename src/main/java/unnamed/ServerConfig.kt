package unnamed

/**
 * The HTTP server context under the name the Kotlin route files use: it is the same object as
 * DatabaseHolder (the database, repositories, importer and app facts the service hands the server).
 */
typealias ServerConfig = DatabaseHolder
