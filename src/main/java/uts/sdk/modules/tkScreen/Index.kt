package uts.sdk.modules.tkScreen
