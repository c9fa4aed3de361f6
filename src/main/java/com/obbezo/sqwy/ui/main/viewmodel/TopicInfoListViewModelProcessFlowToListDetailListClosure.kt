/*
 * Gson type token that keeps the BbsFlowDetail element type of a List for parsing.
 */
package com.obbezo.sqwy.ui.main.viewmodel

import com.obbezo.sqwy.entity.BbsFlowDetail
import com.google.gson.reflect.TypeToken

class TopicInfoListViewModelProcessFlowToListDetailListClosure : TypeToken<List<BbsFlowDetail>>()
