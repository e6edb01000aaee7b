/*
 * Fills the framework's shared route list, __uniRoutes, with one UniPageRoute per page. Each route
 * pairs a path under pages/, written without a leading slash, with a generated component class, a
 * UniPageMeta flag and a style map built by _uM. definePageRoutes only calls push, so entries land
 * in the list in exactly the order written here. The style maps take string keys that follow
 * uni-app page style names such as navigationBarTitleText and navigationStyle. Most values are
 * strings, with a single Boolean further down.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uts._uM

// Registers every page with its path, component, meta and style.
fun definePageRoutes() {
    // Only this first entry passes true to UniPageMeta. Every later route passes false, so the
    // flag singles out the live-class home page. Because push appends, this route sits first in
    // __uniRoutes, ahead of the tab-bar pages. Its style sets navigationStyle to custom, which in
    // uni-app hides the native navigation bar. The title text is therefore not shown by a system
    // bar, and the page has to draw its own header.
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/home/index", component = GenPagesLiveClassHomeIndexClass, meta = UniPageMeta(true), style = _uM("navigationBarTitleText" to "首页", "navigationStyle" to "custom")))
    // The five tabBar routes that follow share one shape: a path of the form
    // pages/tabBar/<name>/<name>, a false meta flag and a custom navigation style. Anything that
    // opens these pages by path has to use these strings exactly, because the path is the only
    // lookup key an entry carries besides its component.
    __uniRoutes.push(UniPageRoute(path = "pages/tabBar/homeTab/homeTab", component = GenPagesTabBarHomeTabHomeTabClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "首页", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/tabBar/textbookTab/textbookTab", component = GenPagesTabBarTextbookTabTextbookTabClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "教材", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/tabBar/tutorsTab/tutorsTab", component = GenPagesTabBarTutorsTabTutorsTabClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "外教", "navigationStyle" to "custom")))
    // Coursesm tab and the live-class course list further down use the same title text. Only the
    // path and the component class tell them apart, not the title.
    __uniRoutes.push(UniPageRoute(path = "pages/tabBar/coursesTab/coursesTab", component = GenPagesTabBarCoursesTabCoursesTabClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "课程", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/tabBar/myTab/myTab", component = GenPagesTabBarMyTabMyTabClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "我的", "navigationStyle" to "custom")))
    // The demo and tool pages under pages/temp set only a title and leave out navigationStyle.
    // They therefore keep the native navigation bar that the custom-style pages hide.
    __uniRoutes.push(UniPageRoute(path = "pages/temp/demo/demo", component = GenPagesTempDemoDemoClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "")))
    __uniRoutes.push(UniPageRoute(path = "pages/temp/webviewDome/webviewDome", component = GenPagesTempWebviewDomeWebviewDomeClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "web1")))
    // The login routes keep the custom style. Their paths sit directly under pages/login, without
    // the repeated folder/name form the tab pages use, so callers must use the shorter path
    // exactly as written here.
    __uniRoutes.push(UniPageRoute(path = "pages/login/loginAccount", component = GenPagesLoginLoginAccountClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "登录账号", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/login/loginSms", component = GenPagesLoginLoginSmsClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "短信登录", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/login/setPassword", component = GenPagesLoginSetPasswordClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "设置密码", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/temp/classtool/classtool", component = GenPagesTempClasstoolClasstoolClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "")))
    // This is the only route whose style map carries a Boolean value. Setting disableSwipeBack to
    // true turns off the swipe-back gesture on this page, so the user cannot leave it by swiping
    // from the edge. _uM accepts values of mixed types, which is why a Boolean can sit beside the
    // strings in the same map.
    __uniRoutes.push(UniPageRoute(path = "pages/aiRoomNew/index", component = GenPagesAiRoomNewIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "AI课堂", "navigationStyle" to "custom", "disableSwipeBack" to true)))
    // This path nests a second folder inside pages/temp/webviewDome, but it is still a separate,
    // flat route with its own component class. Registering it does not make it a child of the
    // webviewDome route above.
    __uniRoutes.push(UniPageRoute(path = "pages/temp/webviewDome/webviewWarp/webviewWarp", component = GenPagesTempWebviewDomeWebviewWarpWebviewWarpClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "")))
    __uniRoutes.push(UniPageRoute(path = "pages/webview/h5Webview", component = GenPagesWebviewH5WebviewClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "h5页面", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/component/doc/docDetails", component = GenPagesComponentDocDocDetailsClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "文档详情", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/temp/log/log", component = GenPagesTempLogLogClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "日志", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/login/privacyModal", component = GenPagesLoginPrivacyModalClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "navigationStyle" to "custom")))
    // The pages/my group starts here. Its paths are not uniform: some use a single level such as
    // editProfile, others repeat folder and file name such as classRedemption/classRedemption.
    // Each path must therefore be copied literally rather than built from a pattern.
    __uniRoutes.push(UniPageRoute(path = "pages/my/editProfile", component = GenPagesMyEditProfileClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "账号管理", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/editNickname", component = GenPagesMyEditNicknameClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "修改昵称", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/editAddress", component = GenPagesMyEditAddressClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "修改收货地址", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/systemSettings", component = GenPagesMySystemSettingsClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "系统设置", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/lessonRecord", component = GenPagesMyLessonRecordClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "课时记录", "navigationStyle" to "custom")))
    // The three feedback routes share the pages/my/feedback folder but use distinct file names.
    // List, add and detail are separate pages, each with its own component class and title.
    __uniRoutes.push(UniPageRoute(path = "pages/my/feedback/feedbackList", component = GenPagesMyFeedbackFeedbackListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "举报反馈列表", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/feedback/feedbackAdd", component = GenPagesMyFeedbackFeedbackAddClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "提交反馈", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/feedback/feedbackDetail", component = GenPagesMyFeedbackFeedbackDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "举报详情", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/onlineCustomerService", component = GenPagesMyOnlineCustomerServiceClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "在线客服", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/setting/myRecommender", component = GenPagesMySettingMyRecommenderClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "我的推荐官", "navigationStyle" to "custom")))
    // This deleteAccount route and the one under pages/liveClass/user carry the same title but are
    // different paths with different component classes. Navigating with the wrong prefix opens the
    // other page.
    __uniRoutes.push(UniPageRoute(path = "pages/my/setting/deleteAccount", component = GenPagesMySettingDeleteAccountClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "账号注销", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/classRedemption/classRedemption", component = GenPagesMyClassRedemptionClassRedemptionClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "课时兑换", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/coursePayment/coursePayment", component = GenPagesMyCoursePaymentCoursePaymentClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "课程支付", "navigationStyle" to "custom")))
    // This order list and the one under pages/liveClass/user/order share their title but differ in
    // style. This one hides the native bar, while the live-class one tints it.
    __uniRoutes.push(UniPageRoute(path = "pages/my/myOrderList/myOrderList", component = GenPagesMyMyOrderListMyOrderListClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "我的订单", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/communityCheckIn/communityCheckIn", component = GenPagesMyCommunityCheckInCommunityCheckInClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "社区打卡", "navigationStyle" to "custom")))
    // The myTest and testQuestion routes show identical title text. The title alone does not
    // distinguish the two pages; only the path and the component do.
    __uniRoutes.push(UniPageRoute(path = "pages/my/myTest/myTest", component = GenPagesMyMyTestMyTestClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "入门测试", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/myTest/testQuestion", component = GenPagesMyMyTestTestQuestionClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "入门测试", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/myTest/testReport", component = GenPagesMyMyTestTestReportClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "入门测试报告", "navigationStyle" to "custom")))
    // The points routes all live in pages/my/pointsCenter. Only pointsCenter repeats the folder
    // name as its file name; pointsDetails, myRedemption, pointsMall and goodsDetail each use
    // their own file name under that folder.
    __uniRoutes.push(UniPageRoute(path = "pages/my/pointsCenter/pointsCenter", component = GenPagesMyPointsCenterPointsCenterClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "积分中心", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/pointsCenter/pointsDetails", component = GenPagesMyPointsCenterPointsDetailsClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "积分明细", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/pointsCenter/myRedemption", component = GenPagesMyPointsCenterMyRedemptionClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "我的兑换", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/pointsCenter/pointsMall", component = GenPagesMyPointsCenterPointsMallClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "积分商城", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/pointsCenter/goodsDetail", component = GenPagesMyPointsCenterGoodsDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "商品详情", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/InviteFriends/InviteFriends", component = GenPagesMyInviteFriendsInviteFriendsClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "邀请好友", "navigationStyle" to "custom")))
    // wordCollection and wordToPdf share a folder but are registered as independent routes. Either
    // can be opened directly by its own path.
    __uniRoutes.push(UniPageRoute(path = "pages/my/wordCollection/wordCollection", component = GenPagesMyWordCollectionWordCollectionClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "单词收藏", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/my/wordCollection/wordToPdf", component = GenPagesMyWordCollectionWordToPdfClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "导出单词", "navigationStyle" to "custom")))
    // The course routes use the folder/name/name form throughout, so every path here ends by
    // repeating its folder name.
    __uniRoutes.push(UniPageRoute(path = "pages/course/textbookInfo/textbookInfo", component = GenPagesCourseTextbookInfoTextbookInfoClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "教材列表", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/course/textbookStageInfo/textbookStageInfo", component = GenPagesCourseTextbookStageInfoTextbookStageInfoClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "教材详情", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/course/courseReport/courseReport", component = GenPagesCourseCourseReportCourseReportClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "课程报告", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/course/chatHistory/chatHistory", component = GenPagesCourseChatHistoryChatHistoryClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "聊天记录", "navigationStyle" to "custom")))
    // The live-class routes from here on sit under pages/liveClass and mostly use index or detail
    // as the file name. The folder (teacher, comment, search, class, user, course, notice) is what
    // separates them, so two routes can end in the same file name without clashing.
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/teacher/index", component = GenPagesLiveClassTeacherIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "真人课", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/teacher/detail", component = GenPagesLiveClassTeacherDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "老师详情", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/comment/index", component = GenPagesLiveClassCommentIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "更多评价", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/search/index", component = GenPagesLiveClassSearchIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "搜索老师", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/class/index", component = GenPagesLiveClassClassIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "课程", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/class/detail", component = GenPagesLiveClassClassDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "教程详情", "navigationStyle" to "custom")))
    // The user folder holds several nested routes below this one, such as order, agreement,
    // coupon, poster and report. Each of them is registered separately rather than derived from
    // this entry.
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/user/index", component = GenPagesLiveClassUserIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "个人中心", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/user/deleteAccount", component = GenPagesLiveClassUserDeleteAccountClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "账号注销", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/course/index", component = GenPagesLiveClassCourseIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "课程表", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/notice/index", component = GenPagesLiveClassNoticeIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "消息中心", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/notice/detail", component = GenPagesLiveClassNoticeDetailClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "消息详情", "navigationStyle" to "custom")))
    // From this route through the coupon, poster and collect pages, the style drops the custom
    // navigationStyle. Instead it tints the native navigation bar with #BDCFFF, so these pages
    // show a system bar while most other live-class pages draw their own.
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/webview/index", component = GenPagesLiveClassWebviewIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "", "navigationBarBackgroundColor" to "#BDCFFF")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/user/order/index", component = GenPagesLiveClassUserOrderIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "我的订单", "navigationBarBackgroundColor" to "#BDCFFF")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/user/agreement/index", component = GenPagesLiveClassUserAgreementIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "我的合同", "navigationBarBackgroundColor" to "#BDCFFF")))
    // pageOrientation set to landscape makes the signing page open in landscape. It is the only
    // route here that sets orientation, so every other page follows the app's default orientation.
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/user/agreement/sign", component = GenPagesLiveClassUserAgreementSignClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "合同签字", "navigationBarBackgroundColor" to "#BDCFFF", "pageOrientation" to "landscape")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/user/coupon/index", component = GenPagesLiveClassUserCouponIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "我的优惠券", "navigationBarBackgroundColor" to "#BDCFFF")))
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/user/poster/index", component = GenPagesLiveClassUserPosterIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "转介绍海报", "navigationBarBackgroundColor" to "#BDCFFF")))
    // This route lives in the teacher folder but is registered after the user pages. Position in
    // this list does not group paths by folder; order here only decides where the entry lands in
    // __uniRoutes.
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/teacher/collect", component = GenPagesLiveClassTeacherCollectClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "我的心愿老师", "navigationBarBackgroundColor" to "#BDCFFF")))
    // The last route goes back to navigationStyle custom, even though it sits among the tinted
    // live-class user pages. It hides the native bar like the earlier custom pages do. Any route
    // added below it will be appended after it in __uniRoutes.
    __uniRoutes.push(UniPageRoute(path = "pages/liveClass/user/report/index", component = GenPagesLiveClassUserReportIndexClass, meta = UniPageMeta(false), style = _uM("navigationBarTitleText" to "学习海报", "navigationStyle" to "custom")))
}
