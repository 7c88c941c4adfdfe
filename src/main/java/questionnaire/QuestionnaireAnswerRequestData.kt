package questionnaire

import com.google.gson.annotations.SerializedName

/**
 * Body of a questionnaire answer submission.
 */
data class QuestionnaireAnswerRequestData(
	@SerializedName("answer")
	val answer: String? = null,
)
