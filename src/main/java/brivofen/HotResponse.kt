package brivofen

import com.vellazo.dating.chat.to.meet.profile.common.model.GenderText
import app.response.ProfileInfoResponse

data class HotResponse(
    @e8.b_2("errorText") var errorText: String?,
    @e8.b_2("success") var success: Boolean,
    @e8.b_2("lookingFor") var lookingFor: List<GenderText>,
    @e8.b_2("photos") var photos: List<String>,
    @e8.b_2("profileInfo") var profileInfo: ProfileInfoResponse,
)
