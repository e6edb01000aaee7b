package uts.sdk.modules.tkAudioManager
