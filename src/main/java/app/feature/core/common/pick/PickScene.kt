package app.feature.core.common.pick

/** Why a photo is being picked: to create a picture, or to change a face's age. */
enum class PickScene {
    CREATE,
    CHANGE_AGE
}
