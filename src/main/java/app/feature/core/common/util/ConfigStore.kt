package app.feature.core.common.util

import java.io.Serializable

/** The settings a checked photo is returned with; a photo never checked gets the default one. */
class ConfigStore : Serializable
