/*
 * Declares the file-private, late-initialized top-level slots that the rest of this file fills and
 * reads: function values, component-class handles, configuration strings and numbers, and mutable
 * module state. Because every declaration is `lateinit`, none has a value at this point, and
 * reading one before it is assigned throws UninitializedPropertyAccessException, so assignment
 * must come before any use. Because each one is `private`, only code in this same file can assign
 * or read it. Operations typed to return UTSPromise finish asynchronously, while the rest return
 * their result or Unit directly.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.Unit

/**
 * addChatMessage takes five numeric ids, a numeric type and a ChatItem, and returns
 * UTSPromise<Unit>, so a caller that depends on the message being stored must chain on the promise
 * instead of assuming the work is done when the call returns.
 */
private lateinit var addChatMessage: ((disciplineId: Number, learningId: Number, classId: Number, teacherId: Number, basicId: Number, type: Number, new: ChatItem) -> UTSPromise<Unit>)
/**
 * addCoursePage and addCourseVideo return Unit directly, so unlike addChatMessage they give the
 * caller nothing to await or chain on.
 */
private lateinit var addCoursePage: ((disciplineId: Number, learningId: Number, classId: Number, teacherId: Number, pageId: Number) -> Unit)
private lateinit var addCourseVideo: ((disciplineId: Number, learningId: Number, classId: Number, teacherId: Number, basicId: Number, videoUrl: String) -> Unit)
/**
 * addFetchMessage takes a whole IchatItemData plus an isScroll flag instead of separate ids, and
 * returns a promise like addChatMessage.
 */
private lateinit var addFetchMessage: ((chatData: IchatItemData, isScroll: Boolean) -> UTSPromise<Unit>)
/**
 * updateChatAudio identifies its target by basicId alone, without the discipline, learning, class
 * and teacher ids that addChatMessage needs.
 */
private lateinit var updateChatAudio: ((basicId: Number, audioUrl: String, originalText: String, duration: Number) -> UTSPromise<Unit>)
/**
 * The parameter named recordId carries a ResultData value, not a Number.
 */
private lateinit var updateChatEvaluating: ((taskId: Number, recordId: ResultData) -> Unit)
/**
 * resetChatList takes no arguments and returns Unit, so callers get no completion signal beyond
 * the return.
 */
private lateinit var resetChatList: (() -> Unit)
private lateinit var addSystemMessage: ((type: String) -> Unit)
private lateinit var updateLocalChatMessage: ((basicId: Number, originalText: String) -> Unit)
/**
 * reportLocalChatMessage takes the same five ids and type as addChatMessage, plus autoTranslate
 * passed as a Number, and returns Unit instead of a promise.
 */
private lateinit var reportLocalChatMessage: ((disciplineId: Number, learningId: Number, classId: Number, teacherId: Number, basicId: Number, type: Number, autoTranslate: Number) -> Unit)
/**
 * getNewAIRoomCurrentIntention returns its String synchronously from the discipline and learning
 * ids.
 */
private lateinit var getNewAIRoomCurrentIntention: ((disciplineId: Number, learningId: Number) -> String)
/**
 * Each CreateVueComponent slot holds a component class handle, and any code that reads one before
 * it is assigned fails at that read.
 */
private lateinit var GenPagesComponentGoToStudyGoToStudyClass: CreateVueComponent
private lateinit var GenPagesTabBarHomeTabComponentRecentLearningClass: CreateVueComponent
private lateinit var audioUtils: AudioProcessor
/**
 * These four URL strings are lateinit, so there is no fallback empty value: an unassigned one
 * throws on first read instead of producing a bad address.
 */
private lateinit var BAILIAN_SERVER_HOST: String
private lateinit var BAILIAN_WS_URL: String
private lateinit var BAILIAN_HTTP_URL: String
private lateinit var SERVER_BASE_URL: String
/**
 * ttsSessionId is a var, so it can be reassigned, and every function in this file reads the same
 * single value.
 */
private lateinit var ttsSessionId: Number
/**
 * bailianTTS returns a promise, while cancelBailianTTS and destroyBailianTTS return Unit, so a
 * cancel can be issued while a bailianTTS promise is still pending.
 */
private lateinit var bailianTTS: ((params: ttsParams) -> UTSPromise<Unit>)
private lateinit var cancelBailianTTS: (() -> Unit)
private lateinit var destroyBailianTTS: (() -> Unit)
private lateinit var GenPagesTabBarHomeTabComponentStarTeacherClass: CreateVueComponent
private lateinit var GenComponentsUniImageBoxUniImageBoxClass: CreateVueComponent
private lateinit var GenPagesTabBarHomeTabComponentBannerModuleClass: CreateVueComponent
private lateinit var GenPagesTabBarHomeTabComponentRecommendedCoursesClass: CreateVueComponent
private lateinit var GenPagesTabBarHomeTabComponentCollectTextbooksClass: CreateVueComponent
private lateinit var GenPagesComponentVideoMaskVideoMaskClass: CreateVueComponent
private lateinit var GenPagesTabBarHomeTabComponentGrowthModuleClass: CreateVueComponent
private lateinit var GenPagesTabBarHomeTabComponentServiceModuleClass: CreateVueComponent
private lateinit var GenPagesTabBarHomeTabComponentAdModuleClass: CreateVueComponent
private lateinit var GenPagesTabBarHomeTabHomeTabClass: CreateVueComponent
private lateinit var GenComponentsUniNavbarLiteUniNavbarLiteClass: CreateVueComponent
private lateinit var GenComponentsUniLoadingUniLoadingClass: CreateVueComponent
private lateinit var GenPagesTabBarTextbookTabComponentTopSwiperClass: CreateVueComponent
private lateinit var GenPagesComponentEmptyContainerEmptyContainerClass: CreateVueComponent
private lateinit var GenPagesTabBarTextbookTabTextbookTabClass: CreateVueComponent
private lateinit var GenPagesTabBarTutorsTabComponentsTutorListClass: CreateVueComponent
private lateinit var GenPagesTabBarTutorsTabTutorsTabClass: CreateVueComponent
private lateinit var GenPagesTabBarCoursesTabComponentsEmptyCourseClass: CreateVueComponent
private lateinit var GenPagesTabBarCoursesTabComponentsStudyingCourseListClass: CreateVueComponent
private lateinit var GenPagesTabBarCoursesTabComponentsCourseListClass: CreateVueComponent
private lateinit var GenPagesTabBarCoursesTabCoursesTabClass: CreateVueComponent
private lateinit var GenComponentsUniItemUniItemClass: CreateVueComponent
private lateinit var GenComponentsUniListUniListClass: CreateVueComponent
/**
 * handleGetUserBalance returns a promise and takes no inputs.
 */
private lateinit var handleGetUserBalance: (() -> UTSPromise<Unit>)
/**
 * handleGoToPay reports its outcome through the success and fail callbacks and also returns a
 * promise, so a caller can react through either path.
 */
private lateinit var handleGoToPay: ((couponNo: String, success: () -> Unit, fail: () -> Unit) -> UTSPromise<Unit>)
private lateinit var GenPagesTabBarMyTabMyTabClass: CreateVueComponent
private lateinit var GenPagesComponentWebviewGameWebviewClass: CreateVueComponent
private lateinit var GenPagesComponentClassRoomRoomGiftClass: CreateVueComponent
private lateinit var GenUniModulesLimeLottieComponentsLLottieLLottieClass: CreateVueComponent
private lateinit var GenPagesTempDemoGiftClass: CreateVueComponent
/**
 * Default lists and working lists for gifts and games are separate variables, so assigning one
 * never changes the other.
 */
private lateinit var defaultGiftList: UTSArray<IGiftItem>
private lateinit var defaultGameList: UTSArray<String>
private lateinit var gameAndGiftConfig: UTSArray<IGameAndGiftItem>
private lateinit var giftList: UTSArray<IGiftItem>
private lateinit var gameList: UTSArray<String>
/**
 * resatGameList and resatGiftList take no arguments and return Unit, so any effect they have is on
 * file-level state such as the lists declared above.
 */
private lateinit var resatGameList: (() -> Unit)
private lateinit var resatGiftList: (() -> Unit)
/**
 * getRandomGame returns a String and getRandomGift returns an IGiftItem, and neither return type
 * is nullable, so each must produce a value on every call or throw.
 */
private lateinit var getRandomGame: (() -> String)
private lateinit var getRandomGift: (() -> IGiftItem)
/**
 * scoreCheck has a non-nullable IGameAndGiftItem return type, so every score passed to it must map
 * to an entry or the call must throw.
 */
private lateinit var scoreCheck: ((score: Number) -> IGameAndGiftItem)
private lateinit var resetGameAndGift: (() -> Unit)
/**
 * getGameAndGiftConfig returns a promise, so values it loads into the lists above are only in
 * place once that promise settles.
 */
private lateinit var getGameAndGiftConfig: (() -> UTSPromise<Unit>)
private lateinit var GenPagesTempDemoDemoClass: CreateVueComponent
private lateinit var GenPagesTempWebviewDomeWebviewDomeClass: CreateVueComponent
private lateinit var GenPagesLoginLoginAccountClass: CreateVueComponent
private lateinit var GenPagesLoginLoginSmsClass: CreateVueComponent
private lateinit var GenPagesLoginSetPasswordClass: CreateVueComponent
private lateinit var GenPagesComponentDownPopupDownPopupClass: CreateVueComponent
/**
 * SERVER_BASE_URL__1 is its own variable, separate from SERVER_BASE_URL, and each must be assigned
 * on its own.
 */
private lateinit var SERVER_BASE_URL__1: String
/**
 * Each app-id string is lateinit and has to be assigned before the matching request function reads
 * it.
 */
private lateinit var LOOKUP_WORD_APP_ID: String
private lateinit var TRANSLATE_APP_ID: String
private lateinit var HELP_ANSWER_APP_ID: String
private lateinit var OPTIMIZE_APP_ID: String
private lateinit var CLASS_COMMENT_APP_ID: String
/**
 * These request functions return Unit and hand back results only through onSuccess, so a caller
 * cannot await them and must continue its work inside the callback.
 */
private lateinit var lookupWord: ((word: String, onSuccess: (data: LookupWordData) -> Unit) -> Unit)
private lateinit var translateBailian: ((text: String, onSuccess: (data: TranslateData) -> Unit) -> Unit)
/**
 * helpAnswerBailian takes a history object and classCommentBailian takes a guidelines object, both
 * as UTSJSONObject, in addition to their text content.
 */
private lateinit var helpAnswerBailian: ((content: String, history: UTSJSONObject, onSuccess: (data: HelpAnswerTextData) -> Unit) -> Unit)
private lateinit var optimizeBailian: ((text: String, onSuccess: (data: OptimizeTextData) -> Unit) -> Unit)
private lateinit var classCommentBailian: ((content: String, guidelines: UTSJSONObject, onSuccess: (data: ClassCommentData) -> Unit) -> Unit)
private lateinit var GenPagesComponentClassRoomTranslationPopupClass: CreateVueComponent
private lateinit var GenPagesTempClasstoolClasstoolClass: CreateVueComponent
/**
 * wsClient is one shared WsClient, so every function in this file that uses it works through the
 * same connection object.
 */
private lateinit var wsClient: WsClient
/**
 * The _MS suffix marks these Number values as millisecond durations. They are lateinit, so no
 * default applies until they are assigned.
 */
private lateinit var RESOLVE_FALLBACK_TIMEOUT_MS: Number
private lateinit var RESPONSE_TIMEOUT_MS: Number
/**
 * These underscore-prefixed variables are mutable and exist once at file level, so every function
 * in this file that touches them sees and changes the same text buffer, indexes, path and frame
 * count.
 */
private lateinit var _teacherTextBuffer: String
private lateinit var _teacherChatTextIdx: Number
private lateinit var _teacherAudioIndex: Number
private lateinit var _teacherAudioPath: String
private lateinit var _ttsFrameCount: Number
/**
 * These millisecond settings follow the same rule: lateinit Number values with no default before
 * assignment.
 */
private lateinit var SESSION_START_DELAY_MS: Number
private lateinit var DEFAULT_ASR_TIMEOUT_MS: Number
/**
 * BUILTIN_PROPER_NOUNS is a UTSArray, which is a mutable container, so code in this file can
 * change its contents after assignment.
 */
private lateinit var BUILTIN_PROPER_NOUNS: UTSArray<String>
private lateinit var MIN_RECORD_DURATION_MS: Number
/**
 * _recordStartTime is a mutable Number that exists once, so a new assignment replaces the earlier
 * start time.
 */
private lateinit var _recordStartTime: Number
/**
 * orientationListeners maps a String key to a callback that takes isLandscape, and with Map
 * semantics, setting a key that is already present replaces its earlier listener.
 */
private lateinit var orientationListeners: Map<String, (isLandscape: Boolean) -> Unit>
private lateinit var GenPagesComponentClassRoomSpeedSelectorClass: CreateVueComponent
private lateinit var GenPagesComponentClassRoomSettingPopupClass: CreateVueComponent
private lateinit var GenPagesComponentClassRoomTitleClass: CreateVueComponent
/**
 * webviewInjectJSString holds script text as a String, and openCourseware and changePage both
 * return a String built from their arguments.
 */
private lateinit var webviewInjectJSString: String
private lateinit var openCourseware: ((url: String) -> String)
private lateinit var changePage: ((classType: Number, page: Number) -> String)
private lateinit var GenPagesComponentWebviewCourseWebviewClass: CreateVueComponent
private lateinit var GenUniModulesUxBlurComponentsUxBlurUxBlurClass: CreateVueComponent
/**
 * ease and linear each map a Number t to a Number.
 */
private lateinit var ease: ((t: Number) -> Number)
private lateinit var linear: ((t: Number) -> Number)
/**
 * parseColor turns a hex string into an array of Numbers, pad returns a String from a hex string,
 * and gradientColors takes two hex colors and two offsets and returns an array of color strings.
 */
private lateinit var parseColor: ((hex: String) -> UTSArray<Number>)
private lateinit var pad: ((hex: String) -> String)
private lateinit var gradientColors: ((startHex: String, endHex: String, startOffset: Number, endOffset: Number) -> UTSArray<String>)
/**
 * This PI is a file-private lateinit Number and must be assigned before use. It is a different
 * declaration from kotlin.math.PI.
 */
private lateinit var PI: Number
private lateinit var GenUniModulesLimeCircleComponentsLCircleLCircleClass: CreateVueComponent
private lateinit var GenPagesComponentClassRoomSpeechAnalysisPopupClass: CreateVueComponent
private lateinit var GenPagesComponentClassRoomChatItemClass: CreateVueComponent
private lateinit var GenPagesComponentClassRoomChatListClass: CreateVueComponent
private lateinit var GenPagesComponentClassRoomSpeakComponentNewClass: CreateVueComponent
private lateinit var GenPagesComponentClassRoomScoreComponentClass: CreateVueComponent
private lateinit var GenPagesComponentClassRoomTimerComponentClass: CreateVueComponent
private lateinit var GenPagesComponentClassRoomClassOverPopupClass: CreateVueComponent
private lateinit var GenPagesComponentClassRoomAssessPopupClass: CreateVueComponent
private lateinit var GenPagesComponentClassRoomGiftViewNewClass: CreateVueComponent
private lateinit var GenComponentsUniCameraUniCameraClass: CreateVueComponent
private lateinit var GenPagesComponentClassRoomTeacherVideoAreaClass: CreateVueComponent
private lateinit var GenPagesAiRoomNewIndexClass: CreateVueComponent
private lateinit var GenPagesTempWebviewDomeWebviewWarpWebviewWarpClass: CreateVueComponent
private lateinit var GenPagesWebviewH5WebviewClass: CreateVueComponent
private lateinit var GenPagesComponentDocDocDetailsClass: CreateVueComponent
private lateinit var GenPagesTempLogLogClass: CreateVueComponent
private lateinit var GenPagesLoginPrivacyModalClass: CreateVueComponent
private lateinit var GenComponentsUniBottomPopupUniBottomPopupClass: CreateVueComponent
private lateinit var GenComponentsUniActionsheetUniActionsheetClass: CreateVueComponent
private lateinit var GenComponentsUniPickerSingleUniPickerSingleClass: CreateVueComponent
private lateinit var GenComponentsUniPickerDateUniPickerDateClass: CreateVueComponent
private lateinit var GenPagesMyEditProfileClass: CreateVueComponent
private lateinit var GenPagesMyEditNicknameClass: CreateVueComponent
/**
 * loadProvinces resolves to an array of AddressItem, while loadCities and loadDistricts resolve to
 * UTSJSONObject, so callers read them in different ways.
 */
private lateinit var loadProvinces: (() -> UTSPromise<UTSArray<AddressItem>>)
private lateinit var loadCities: (() -> UTSPromise<UTSJSONObject>)
private lateinit var loadDistricts: (() -> UTSPromise<UTSJSONObject>)
private lateinit var GenComponentsUniAddressUniAddressClass: CreateVueComponent
private lateinit var GenPagesMyComponentsAddressInfoClass: CreateVueComponent
private lateinit var GenPagesMyEditAddressClass: CreateVueComponent
private lateinit var GenPagesMySystemSettingsClass: CreateVueComponent
private lateinit var GenPagesMyLessonRecordClass: CreateVueComponent
private lateinit var GenPagesMyFeedbackFeedbackListClass: CreateVueComponent
private lateinit var GenPagesMyFeedbackFeedbackAddClass: CreateVueComponent
private lateinit var GenPagesMyFeedbackFeedbackDetailClass: CreateVueComponent
private lateinit var GenComponentsUniQrcodeUniQrcodeClass: CreateVueComponent
private lateinit var GenPagesMyOnlineCustomerServiceClass: CreateVueComponent
private lateinit var GenPagesMySettingMyRecommenderClass: CreateVueComponent
private lateinit var GenPagesMySettingDeleteAccountClass: CreateVueComponent
private lateinit var GenPagesMyClassRedemptionClassRedemptionClass: CreateVueComponent
private lateinit var GenPagesMyCoursePaymentCoursePaymentClass: CreateVueComponent
private lateinit var GenPagesMyMyOrderListComponentHourOrderListClass: CreateVueComponent
private lateinit var GenPagesMyMyOrderListComponentRedeemOrderListClass: CreateVueComponent
private lateinit var GenPagesMyMyOrderListComponentOrderListClass: CreateVueComponent
private lateinit var GenPagesMyMyOrderListMyOrderListClass: CreateVueComponent
private lateinit var GenPagesMyCommunityCheckInCommunityCheckInClass: CreateVueComponent
private lateinit var GenPagesMyMyTestMyTestClass: CreateVueComponent
private lateinit var GenPagesMyMyTestTestQuestionClass: CreateVueComponent
private lateinit var GenPagesMyMyTestTestReportClass: CreateVueComponent
private lateinit var GenComponentsMyStepProgressMyStepProgressClass: CreateVueComponent
/**
 * Each of these helpers derives one value from a single TaskItem: status class and text as
 * Strings, step data as an array, and step and points counts as Numbers.
 */
private lateinit var getStatusClass: ((item: TaskItem) -> String)
private lateinit var getStatusText: ((item: TaskItem) -> String)
private lateinit var getStepData: ((item: TaskItem) -> UTSArray<StepItem>)
private lateinit var getStepNum: ((item: TaskItem) -> Number)
private lateinit var getPointsNum: ((item: TaskItem) -> Number)
private lateinit var GenPagesMyPointsCenterComponentsPhaseTaskClass: CreateVueComponent
private lateinit var GenPagesMyPointsCenterComponentsDailyTaskClass: CreateVueComponent
private lateinit var GenPagesMyPointsCenterComponentsPointsHeaderClass: CreateVueComponent
private lateinit var GenPagesMyPointsCenterPointsCenterClass: CreateVueComponent
private lateinit var GenPagesMyPointsCenterPointsDetailsClass: CreateVueComponent
private lateinit var GenPagesMyPointsCenterMyRedemptionClass: CreateVueComponent
private lateinit var GenPagesMyPointsCenterPointsMallClass: CreateVueComponent
private lateinit var GenPagesMyPointsCenterComponentsExchangePopClass: CreateVueComponent
private lateinit var GenPagesMyPointsCenterGoodsDetailClass: CreateVueComponent
private lateinit var GenPagesMyInviteFriendsComponentsDataGridClass: CreateVueComponent
private lateinit var GenPagesMyInviteFriendsComponentsSnapShotClass: CreateVueComponent
private lateinit var GenPagesMyInviteFriendsInviteFriendsClass: CreateVueComponent
private lateinit var GenPagesMyWordCollectionWordCollectionClass: CreateVueComponent
private lateinit var GenPagesMyWordCollectionWordToPdfClass: CreateVueComponent
private lateinit var GenPagesCourseTextbookInfoTextbookInfoClass: CreateVueComponent
private lateinit var GenPagesCourseTextbookStageInfoTextbookStageInfoClass: CreateVueComponent
private lateinit var GenPagesCourseCourseReportComponentsDataGridClass: CreateVueComponent
private lateinit var GenPagesCourseCourseReportComponentsSnapShotClass: CreateVueComponent
private lateinit var GenPagesCourseCourseReportCourseReportClass: CreateVueComponent
private lateinit var GenPagesCourseChatHistoryChatHistoryClass: CreateVueComponent
private lateinit var GenComponentsUniEmptyUniEmptyClass: CreateVueComponent
private lateinit var GenComponentsDateRangePickerDateRangePickerClass: CreateVueComponent
private lateinit var GenUniModulesLimeDateStripComponentsLDateStripItemLDateStripItemClass: CreateVueComponent
private lateinit var GenUniModulesLimeDateStripComponentsLDateStripLDateStripClass: CreateVueComponent
private lateinit var GenPagesLiveClassTeacherComponentSelectorClassTimeClass: CreateVueComponent
private lateinit var GenPagesLiveClassTeacherComponentTeacherListClass: CreateVueComponent
private lateinit var GenPagesLiveClassTeacherIndexClass: CreateVueComponent
private lateinit var GenPagesLiveClassTeacherDetailClass: CreateVueComponent
private lateinit var GenPagesLiveClassCommentIndexClass: CreateVueComponent
private lateinit var GenPagesLiveClassSearchIndexClass: CreateVueComponent
private lateinit var GenPagesLiveClassClassIndexClass: CreateVueComponent
private lateinit var GenPagesLiveClassClassDetailClass: CreateVueComponent
private lateinit var GenPagesLiveClassUserIndexClass: CreateVueComponent
private lateinit var GenPagesLiveClassUserDeleteAccountClass: CreateVueComponent
private lateinit var GenComponentsClCalendarPickerClass: CreateVueComponent
private lateinit var GenComponentsClCalendarClCalendarClass: CreateVueComponent
private lateinit var GenUniModulesAppxRateComponentsAppxRateAppxRateClass: CreateVueComponent
private lateinit var GenPagesLiveClassCourseIndexClass: CreateVueComponent
private lateinit var GenUniModulesUniNavBarComponentsUniNavBarUniNavBarClass: CreateVueComponent
private lateinit var GenPagesLiveClassNoticeIndexClass: CreateVueComponent
private lateinit var GenPagesLiveClassNoticeDetailClass: CreateVueComponent
private lateinit var GenPagesLiveClassWebviewIndexClass: CreateVueComponent
private lateinit var GenPagesLiveClassUserOrderIndexClass: CreateVueComponent
private lateinit var GenPagesLiveClassUserAgreementIndexClass: CreateVueComponent
/**
 * points holds the current stroke points, and undoStack and redoStack each hold whole arrays of
 * points. There is one file-level copy of each, shared by every function here.
 */
private lateinit var points: UTSArray<LimeSignaturePoint>
private lateinit var undoStack: UTSArray<UTSArray<LimeSignaturePoint>>
private lateinit var redoStack: UTSArray<UTSArray<LimeSignaturePoint>>
/**
 * lastX and lastY are mutable Numbers with no starting value, so code that reads them must first
 * assign them.
 */
private lateinit var lastX: Number
private lateinit var lastY: Number
private lateinit var GenUniModulesLimeSignatureComponentsLSignatureLSignatureClass: CreateVueComponent
private lateinit var GenPagesLiveClassUserAgreementSignClass: CreateVueComponent
private lateinit var GenPagesLiveClassUserCouponIndexClass: CreateVueComponent
private lateinit var GenPagesLiveClassUserPosterIndexClass: CreateVueComponent
private lateinit var GenPagesLiveClassTeacherCollectClass: CreateVueComponent
private lateinit var GenPagesLiveClassUserReportIndexClass: CreateVueComponent
/**
 * runBlock5 has type Unit, so once assigned it can only hold the Unit object.
 */
private lateinit var runBlock5: Unit
/**
 * __uniTabBar and __uniLaunchPage map String keys to Any, so a reader must cast each value to its
 * expected type.
 */
private lateinit var __uniTabBar: Map<String, Any>
private lateinit var __uniLaunchPage: Map<String, Any>
