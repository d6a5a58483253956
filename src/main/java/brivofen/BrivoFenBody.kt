package brivofen

data class BrivoFenBody(
    @e8.b_2("id") val userId: String?,
    @e8.b_2("isHot") val isHot: Boolean,
)
