#!/usr/bin/env bash
# Builds the app and runs all its tests on a clean checkout.
set -euo pipefail
cd "$(dirname "$0")/.."
command -v mvn >/dev/null || { apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq maven >/dev/null; }
bash scripts/prepare.sh
mvn -B test "$@"
