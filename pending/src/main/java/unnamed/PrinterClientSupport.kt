package unnamed

/** The printers' pinned TLS certificates the client's trust manager reads and pins (Timer keeps them). */
typealias CertificateStore = Timer
